package com.dorvobex.purplesdk.sdkrequest.cloudsync.purplesync.builders

import com.dorvobex.purplesdk.sdkmodels.PSCloudError

/**
 *  Provides standard callback listeners for cloud playlist requests.
 *
 *  */
interface PCloudPlaylistRequestBuilder {
    /**
     *  Sets callback for error response of cloud playlist request.
     *
     * @param listener callback to be invoked when error occurs.
     * @return instance of PCloudPlaylistRequestBuilder
     */
    fun onErrorResponse(listener: (PSCloudError) -> Unit): PCloudPlaylistRequestBuilder

    /**
     *  Sets callback for success response of cloud playlist request.
     *
     * @param listener callback to be invoked when request is success.
     * @return instance of PCloudPlaylistRequestBuilder
     */
    fun onSuccessResponse(listener: (responseCode: Int, response: Any?) -> Unit): PCloudPlaylistRequestBuilder
}
