/*
 * Fluent config request builder. The setters take the application id, debug flag, app code and
 * Firebase app name, and the callbacks receive a ConfigModel or a PSError. Each call returns the
 * builder.
 */
package com.dorvobex.purplesdk.sdkrequest.builders

import com.dorvobex.purplesdk.sdkmodels.ConfigModel
import com.dorvobex.purplesdk.sdkmodels.PSError

interface PSConfigRequestBuilder {

    fun setApplicationId(applicationId: String): PSConfigRequestBuilder

    fun setIsDebug(isDebug: Boolean): PSConfigRequestBuilder

    fun setAppCode(appCode: String): PSConfigRequestBuilder

    fun setFirebaseAppName(firebaseAppName: String): PSConfigRequestBuilder

    fun onResponse(onResponse: (ConfigModel) -> Unit): PSConfigRequestBuilder

    fun onError(onError: (PSError) -> Unit): PSConfigRequestBuilder
}
