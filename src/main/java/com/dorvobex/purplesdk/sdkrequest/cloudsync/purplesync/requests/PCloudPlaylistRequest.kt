/*
 * Holds a Koin-injected playlist repository, the same pair of nullable listeners as the device
 * requests, and a helper that reports errors.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.purplesync.requests

import com.dorvobex.purplesdk.sdkmodels.PSCloudError
import com.dorvobex.purplesdk.sdkretrofit.repositories.PSCloudPlaylistApiRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class PCloudPlaylistRequest : KoinComponent {

    private val pSCloudPlaylistApiRepository: PSCloudPlaylistApiRepository by inject()

    private var hSuccessListener: ((responseCode: Int, response: Any?) -> Unit)? = null
    private var hErrorListener: ((error: PSCloudError) -> Unit)? = null


    /**
     * Reports the message as an IllegalStateException with error code 6; does nothing when no
     * error listener is set.
     */
    private fun invokeError(message: String) {
        hErrorListener?.invoke(
            PSCloudError(
                exception = IllegalStateException(
                    message
                ), errorCode = 6, errorMessage = message
            )
        )
    }

}
