package com.dorvobex.purplesdk.sdkretrofit.repositories

import org.json.JSONObject

internal class CloudLoginSuccessHandler(private val refreshedToken: (String?) -> Unit) {
    /**
     * responseCode is ignored; the refreshed token is the login answer's data.token.
     */
    fun handleSuccess(responseCode: Int, response: String?) =
        refreshedToken(JSONObject(response as String).optJSONObject("data")?.optString("token"))
}
