/*
 * Chains an auth request's callbacks: an Int result handler and a PSError handler.
 */
package com.dorvobex.purplesdk.sdkrequest.builders

import com.dorvobex.purplesdk.sdkmodels.PSError

interface PSAuthRequestBuilder {

    fun onResponse(onResponse: (Int) -> Unit): PSAuthRequestBuilder

    fun onError(onError: (PSError) -> Unit): PSAuthRequestBuilder

}
