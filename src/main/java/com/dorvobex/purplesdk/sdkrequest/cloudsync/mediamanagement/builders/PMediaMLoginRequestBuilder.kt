/*
 * Fluent contract for attaching success and error callbacks; each setter returns the builder so
 * registrations chain.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.builders

import com.dorvobex.purplesdk.sdkmodels.PSCloudError

interface PMediaMLoginRequestBuilder {
    fun onSuccessResponse(onSuccess: (Int, Any?) -> Unit): PMediaMLoginRequestBuilder
    fun onErrorResponse(onError: (PSCloudError) -> Unit): PMediaMLoginRequestBuilder
}
