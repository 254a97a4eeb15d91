/*
 * Logs in to media management with a user name and password. Success goes to
 * MediaLoginSuccessHandler and any PSCloudError goes to MediaLoginErrorHandler, and both answer
 * through the one refreshedToken callback.
 */
package com.dorvobex.purplesdk.sdkretrofit.repositories

import com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests.PMediaMCloudLoginRequest

internal class MediaLoginAction(private val refreshedToken: (String?) -> Unit) {

    fun login(
        userName: String,
        password: String,
    ) {
        PMediaMCloudLoginRequest
            .LoginMediaMUserBuilder()
            .setUserName(userName)
            .setPassword(password)
            .onSuccessResponse(MediaLoginSuccessHandler(refreshedToken)::handleSuccess)
            .onErrorResponse(MediaLoginErrorHandler(refreshedToken)::handleError)
            .execute()
    }

}
