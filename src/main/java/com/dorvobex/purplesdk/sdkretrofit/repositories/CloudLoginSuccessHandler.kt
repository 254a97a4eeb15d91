package com.dorvobex.purplesdk.sdkretrofit.repositories

internal class CloudLoginSuccessHandler(private val refreshedToken: (String?) -> Unit) {
    /**
     * responseCode is ignored, and the response is cast to non-null String.
     */
    fun handleSuccess(responseCode: Int, response: String?) =
        refreshedToken(response as String)
}
