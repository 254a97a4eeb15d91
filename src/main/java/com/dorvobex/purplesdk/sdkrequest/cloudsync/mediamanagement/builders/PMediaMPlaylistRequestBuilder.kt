/*
 * Chainable callback registration: success gets an Int plus an untyped nullable value, errors
 * arrive as PSCloudError.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.builders

import com.dorvobex.purplesdk.sdkmodels.PSCloudError

interface PMediaMPlaylistRequestBuilder {
    fun onSuccessResponse(onSuccess: (Int, Any?) -> Unit): PMediaMPlaylistRequestBuilder
    fun onErrorResponse(onError: (PSCloudError) -> Unit): PMediaMPlaylistRequestBuilder
}
