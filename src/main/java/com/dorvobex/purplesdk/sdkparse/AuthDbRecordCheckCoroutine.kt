/*
 * Maps a database record id to a result code: -1L gives 3, and any other value gives -1.
 */
package com.dorvobex.purplesdk.sdkparse

internal class AuthDbRecordCheckCoroutine(
    private val dbRecord: Long,
    private val onCompleteListener: (Int) -> Unit
) {
    operator fun invoke() {
        if (dbRecord == -1L) {
            onCompleteListener.invoke(3)
        } else {
            onCompleteListener.invoke(-1)
        }
    }
}
