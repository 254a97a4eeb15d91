/*
 * Answers every media login failure with a null token and does not inspect the error.
 */
package com.dorvobex.purplesdk.sdkretrofit.repositories

import com.dorvobex.purplesdk.sdkmodels.PSCloudError

internal class MediaLoginErrorHandler(private val refreshedToken: (String?) -> Unit) {
    fun handleError(error: PSCloudError) = refreshedToken(null)
}
