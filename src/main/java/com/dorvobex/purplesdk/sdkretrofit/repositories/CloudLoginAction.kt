/*
 * Logs in to the cloud with an email and password. Success goes to CloudLoginSuccessHandler and
 * any PSCloudError goes to CloudLoginErrorHandler, and both answer through the same refreshedToken
 * callback.
 */
package com.dorvobex.purplesdk.sdkretrofit.repositories

import com.dorvobex.purplesdk.sdkrequest.cloudsync.purplesync.requests.PCloudLoginRequest

internal class CloudLoginAction(private val refreshedToken: (String?) -> Unit) {

    fun login(
        email: String,
        password: String,
    ) {
        PCloudLoginRequest
            .LoginCloudUserBuilder()
            .setEmail(email)
            .setPassword(password)
            .onSuccessResponse(CloudLoginSuccessHandler(refreshedToken)::handleSuccess)
            .onErrorResponse(CloudLoginErrorHandler(refreshedToken)::handleError)
            .execute()
    }

}
