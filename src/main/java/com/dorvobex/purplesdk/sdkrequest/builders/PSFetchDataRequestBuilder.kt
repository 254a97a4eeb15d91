/*
 * Chains a data-fetch request's callbacks: an Int result handler and a PSError handler.
 */
package com.dorvobex.purplesdk.sdkrequest.builders

import com.dorvobex.purplesdk.sdkmodels.PSError

interface PSFetchDataRequestBuilder {

    fun onResponse(onResponse: (Int) -> Unit): PSFetchDataRequestBuilder

    fun onError(onError: (PSError) -> Unit): PSFetchDataRequestBuilder

}
