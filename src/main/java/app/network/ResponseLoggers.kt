/*
 * Callbacks that fit RequestLauncher's onSuccess and onError slots and only write the answer or
 * error text to the Android log, at info, debug, warning or error level.
 */
package app.network

import android.util.Log

/**
 * All six loggers share this tag, so one logcat filter shows them.
 */
private const val TAG = "PScrapper"

/** Logs a create answer. */
object SuccessLogger : (String?) -> Unit {
    override fun invoke(response: String?) {
        Log.i(TAG, "success: $response")
    }
}

object SuccessDebugLogger : (String?) -> Unit {
    override fun invoke(response: String?) {
        Log.d(TAG, "success: $response")
    }
}

object SuccessInfoLogger : (String?) -> Unit {
    override fun invoke(response: String?) {
        Log.i(TAG, "success: $response")
    }
}

object ErrorLogger : (String?) -> Unit {
    override fun invoke(error: String?) {
        Log.e(TAG, "error: $error")
    }
}

object ErrorWarnLogger : (String?) -> Unit {
    override fun invoke(error: String?) {
        Log.w(TAG, "error: $error")
    }
}

object ErrorDebugLogger : (String?) -> Unit {
    override fun invoke(error: String?) {
        Log.d(TAG, "error: $error")
    }
}
