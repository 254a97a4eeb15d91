/*
 * Runs a paged content search for one stream type. It acts only when the login type is ONESTREAM
 * and the config holds a credential key. It then builds a search URL from the key, search word,
 * page and page size, and passes it with the callback to the repository.
 */
package com.dorvobex.purplesdk.sdkretrofit.repositories

import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.dorvobex.purplesdk.sdkutils.PSConfig
import app.api.ApiUrls
import callbacks.SdkCallback

class ActorsMoviesSeriesLambda(
    private val psConfig: PSConfig, private val psApiRepository: PSApiRepository, private val callback: SdkCallback
) : (PSLoginType, String, PSStreamType, String) -> Unit {
    override fun invoke(loginType: PSLoginType, url: String, streamType: PSStreamType, searchWord: String) {
        // Any other login type returns without touching the callback, so the caller gets neither a
        // result nor an error.
        if (loginType == PSLoginType.ONESTREAM) {
            val key = psConfig.getCredentialKey()
            if (key != null) psApiRepository.commonGetAPIScope(
                3,
                ApiUrls.searchContentUrl(url, key, streamType.osName, searchWord, psConfig.page, psConfig.perPage),
                callback
            )
            else callback.onSdkError(IllegalStateException("Do not forget to pass required credential"))
        }

    }


}
