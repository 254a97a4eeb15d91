/*
 * Passes any throwable directly to the callback's onSdkError without change.
 */
package com.dorvobex.purplesdk.sdkretrofit.repositories

import callbacks.SdkCallback

class DeleteHistoryErrorHandler(private val callback: SdkCallback) {
    fun handleError(e: Throwable) {
        callback.onSdkError(e)
    }
}
