package com.dorvobex.purplesdk.sdkparse

import app.api.CatchupParser
import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdknums.PSLoginType
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

class PsAuthData {

    inner class ParsePlaylistCoroutine(
        private val res: String,
        private val loginType: PSLoginType,
        private val code: String,
        private val onCallback: (Int) -> Unit
    ) {
        suspend fun parse() {
            try {
                val jsonObject = JSONObject(res)
                val dataArray = jsonObject.optJSONArray("data")
                // A response without a "data" array counts as zero connections, not as an error.
                if (dataArray == null) {
                    launchOnMain { onCallback(0) }
                    return
                }

                val list = CatchupParser.parseConnectionList(dataArray, loginType, code)

                // Insert runs before the callback, so a listener reading the database already sees
                // the new rows.
                database.connectionInfoDao().insertConnections(list, code)

                launchOnMain { onCallback(list.size) }
            } catch (expection: Exception) {
                // Any failure, from bad JSON through parsing to the insert, reports 0, so callers
                // cannot tell an error from an empty list.
                launchOnMain { onCallback(0) }
            }
        }
    }

    class ParseM3uLiveTvCompletion(private val onCompletion: () -> Unit) {
        /**
         * Unlike parse, these run the callback in the caller's context, not through launchOnMain.
         */
        suspend operator fun invoke(scope: CoroutineScope) {
            onCompletion()
        }
    }

    class ParseM3uVodCompletion(private val onCompletion: () -> Unit) {
        suspend operator fun invoke(scope: CoroutineScope) {
            onCompletion()
        }
    }

    class ParseVodErrorCallback(private val listener: (Int) -> Unit) {
        suspend operator fun invoke(scope: CoroutineScope) {
            listener.invoke(115272)
        }
    }

    class ParseSeriesDoneListener(private val listener: () -> Unit) {
        suspend operator fun invoke(scope: CoroutineScope) {
            listener.invoke()
        }
    }

    class ParseSeriesErrorListener(private val listener: () -> Unit) {
        suspend operator fun invoke(scope: CoroutineScope) {
            listener.invoke()
        }
    }

    class ParseM3uSeriesCompletion(private val onCompletion: () -> Unit) {
        suspend operator fun invoke(scope: CoroutineScope) {
            onCompletion()
        }
    }
}
