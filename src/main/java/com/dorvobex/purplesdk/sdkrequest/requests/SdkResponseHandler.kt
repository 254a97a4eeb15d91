/*
 * Handles a raw fetch response that must be a String. For a ONESTREAM login it passes the text to
 * psAuthData.fetchVodList or fetchSeriesList and forwards what their callbacks deliver to
 * hActorsVodListener or hActorsSeriesListener. A null or non-String response, or a missing login
 * or stream type, goes to hErrorListener as a PSError with no cause and code 0. A failed call is
 * reported with code 1, and unlike CategoryResponseHandler, nothing stored in psAuthData is reset.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

import app.api.ifAllNotNull
import com.dorvobex.purplesdk.sdkmodels.PSError
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.dorvobex.purplesdk.sdkutils.PSConfig
import callbacks.SdkCallback

internal class SdkResponseHandler(private val builder: PSConfig, private val request: PSFetchDataRequest) :
    SdkCallback {
    override fun onSdkResponse(response: Any?) {
        super.onSdkResponse(response)
        (response as? String)?.let { strResponse ->
            if (ifAllNotNull(
                    builder.loginType,
                    builder.streamType
                ) { loginType: PSLoginType, streamType: PSStreamType ->
                    when (loginType) {
                        PSLoginType.ONESTREAM -> {
                            // Stream types other than VOD and SERIES fall into an empty branch, so
                            // no listener is called and no error is reported.
                            when (builder.streamType) {
                                PSStreamType.VOD -> {
                                    request.psAuthData.fetchVodList(
                                        loginType,
                                        strResponse
                                    ) {
                                        request.hActorsVodListener?.invoke(it)
                                    }
                                }

                                PSStreamType.SERIES -> {
                                    request.psAuthData.fetchSeriesList(
                                        loginType,
                                        strResponse
                                    ) {
                                        request.hActorsSeriesListener?.invoke(it)
                                    }
                                }

                                else -> {}
                            }
                        }

                        else -> {
                            // Logins other than ONESTREAM end here without calling any listener.
                            Unit
                        }
                    }
                } == null
            ) {
                // A null result from ifAllNotNull is reported with code 0, the same as a
                // non-String response.
                request.hErrorListener?.invoke(PSError(null, 0))
            }
        } ?: request.hErrorListener?.invoke(PSError(null, 0))
    }

    override fun onSdkError(t: Throwable) {
        super.onSdkError(t)
        request.hErrorListener?.invoke(PSError(t, 1))
    }
}
