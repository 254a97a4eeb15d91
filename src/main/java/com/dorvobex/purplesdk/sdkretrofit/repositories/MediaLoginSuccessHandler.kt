/*
 * Passes the raw media login response through as the token and ignores the response code.
 */
package com.dorvobex.purplesdk.sdkretrofit.repositories

internal class MediaLoginSuccessHandler(private val refreshedToken: (String?) -> Unit) {
    fun handleSuccess(responseCode: Int, response: Any?) =
        refreshedToken(response as String)
}
