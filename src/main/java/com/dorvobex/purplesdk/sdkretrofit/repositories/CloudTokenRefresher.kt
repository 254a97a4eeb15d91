/*
 * Refreshes tokens by logging in again with credentials stored in AuthRepository: media
 * credentials for the media token, and the user's email and password for the cloud token.
 */
package com.dorvobex.purplesdk.sdkretrofit.repositories

import app.api.ifAllNotNull as login
import auth.AuthRepository
import token.RefreshTokenProvider

class CloudTokenRefresher : RefreshTokenProvider {
    override fun refreshMediaToken(refreshedToken: (String?) -> Unit) {
        val session = AuthRepository.mediaLoginData()
        // When the login helper returns null, the caller gets a null token.
        login(session.userName, session.password, MediaLoginAction(refreshedToken)::login)
            ?: refreshedToken(null)
    }

    override fun refreshCloudToken(refreshedToken: (String?) -> Unit) {
        val session = AuthRepository.userLoginData()

        login(session.email, session.password, CloudLoginAction(refreshedToken)::login)
            ?: refreshedToken(null)
    }

}
