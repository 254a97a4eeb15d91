/*
 * Chains a login request's Int result and PSError callbacks, plus an argument-free
 * setAsDefaultProfile step.
 */
package com.dorvobex.purplesdk.sdkrequest.builders

import com.dorvobex.purplesdk.sdkmodels.PSError

interface PSLoginRequestBuilder {

    fun onResponse(onResponse: (Int) -> Unit): PSLoginRequestBuilder

    fun onError(onError: (PSError) -> Unit): PSLoginRequestBuilder

    fun setAsDefaultProfile(): PSLoginRequestBuilder
}
