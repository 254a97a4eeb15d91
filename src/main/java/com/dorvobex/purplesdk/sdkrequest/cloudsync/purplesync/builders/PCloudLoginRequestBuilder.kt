package com.dorvobex.purplesdk.sdkrequest.cloudsync.purplesync.builders

import com.dorvobex.purplesdk.sdkmodels.PSCloudError

/**
 *  Provides standard callback listeners for cloud login requests.
 *
 *  */
interface PCloudLoginRequestBuilder {
    /**
     *  Sets callback for error response of cloud login request.
     *
     * @param listener callback to be invoked when error occurs.
     * @return instance of PCloudLoginRequestBuilder
     */
    fun onErrorResponse(listener: (error: PSCloudError) -> Unit): PCloudLoginRequestBuilder

    /**
     *  Sets callback for success response of cloud login request.
     *
     * @param listener callback to be invoked when request is success.
     * @return instance of PCloudLoginRequestBuilder
     */
    fun onSuccessResponse(listener: (responseCode: Int, response: String) -> Unit): PCloudLoginRequestBuilder
}
