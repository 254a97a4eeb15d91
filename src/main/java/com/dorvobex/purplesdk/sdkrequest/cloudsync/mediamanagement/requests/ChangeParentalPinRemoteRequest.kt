/*
 * A function object that sends a new parental PIN for one profile to the server once a profile id
 * is supplied. Each call builds a fresh ChangeParentalPinRemoteCallback with the same request,
 * builder and primary key, so the local save after the reply updates the row that was asked for.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

import app.api.ApiUrls
import com.dorvobex.purplesdk.sdkutils.RequestBuilder

class ChangeParentalPinRemoteRequest(
    private val newParentalPin: String,
    private val request: PMediaMCloudLoginRequest,
    private val baseUrl: String,
    private val builder: RequestBuilder,
    private val profilePrimaryKey: Long
): (String) -> Unit {
    override fun invoke(profileId: String) {
        // The PIN goes into the body map under new_parental_pin and is also passed to the
        // repository as its own argument.
        val body = mapOf("new_parental_pin" to newParentalPin)
        request.pSMediaManagementCloudApiRepository
            .changeProfileParentalPin(
                urlEndPoint = ApiUrls.changeParentalPinUrl(baseUrl, profileId),
                profileId = profileId,
                newParentalPin = newParentalPin,
                body = body,
                callback = ChangeParentalPinRemoteCallback(
                    request, newParentalPin, builder, profilePrimaryKey
                )
            )
    }
}
