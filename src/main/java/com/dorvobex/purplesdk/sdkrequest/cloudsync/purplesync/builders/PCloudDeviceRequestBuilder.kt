package com.dorvobex.purplesdk.sdkrequest.cloudsync.purplesync.builders

import com.dorvobex.purplesdk.sdkmodels.PSCloudError

/**
 *  Provides standard callback listeners for cloud device requests.
 *
 *  */
interface PCloudDeviceRequestBuilder {
    /**
     *  Sets callback for error response of cloud device request.
     *
     * @param listener callback to be invoked when error occurs.
     * @return instance of PCloudDeviceRequestBuilder
     */
    fun onErrorResponse(listener: (PSCloudError) -> Unit): PCloudDeviceRequestBuilder

    /**
     *  Sets callback for success response of cloud device request.
     *
     * @param listener callback to be invoked when request is success.
     * @return instance of PCloudDeviceRequestBuilder
     */
    fun onSuccessResponse(listener: (responseCode: Int, response: Any?) -> Unit): PCloudDeviceRequestBuilder
}
