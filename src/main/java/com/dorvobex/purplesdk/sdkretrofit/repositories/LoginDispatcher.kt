/*
 * Chooses the request that fetches categories for a login. ONESTREAM logins use a stored
 * credential and a GET request. Every other login type posts the username and password to the
 * player API endpoint. Both paths send the reply to a category callback built from the same
 * config, stream type, wrapped callback and fetchOnlyUpdatedContent flag.
 */
package com.dorvobex.purplesdk.sdkretrofit.repositories

import app.api.ApiUrls
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.dorvobex.purplesdk.sdkutils.PSConfig
import callbacks.SdkCallback

internal class LoginDispatcher(
    private val psConfig: PSConfig,
    private val repository: PSApiRepository,
    private val callback: SdkCallback,
    private val fetchOnlyUpdatedContent: Boolean,
) :
    Function5<PSLoginType, String, PSStreamType, String, String, Unit> {

    override fun invoke(
        loginType: PSLoginType,
        baseUrl: String,
        streamType: PSStreamType,
        un: String,
        pwd: String
    ) {
        when (loginType) {
            PSLoginType.ONESTREAM -> {
                // A null credential stops the login here: no request is made, and the caller gets
                // an IllegalStateException.
                val snEid = psConfig.getOneStreamCredential()
                if (snEid != null) {
                    // The categories-by-type URL combines the base URL, the credential and
                    // streamType.osName.
                    repository.commonGetAPIScope(
                        1,
                        ApiUrls.categoriesByTypeUrl(baseUrl, snEid, streamType.osName),
                        CategoryCallback(
                            repository, streamType, callback, psConfig,
                            fetchOnlyUpdatedContent
                        ),
                    )
                } else {
                    callback.onSdkError(IllegalStateException("Do not forget to pass required credential"))
                }
            }
            else -> {
                // The POST body and the second URL are both built from un, pwd and
                // streamType.category. commonPostAPI receives both forms, and
                // CategoryResponseCallback parses whatever comes back.
                val url1 = ApiUrls.playerApiEndpointUrl(baseUrl)
                val body = ApiUrls.actionBody(un, pwd, streamType.category)
                val url2 = ApiUrls.actionUrl(baseUrl, un, pwd, streamType.category)
                repository.commonPostAPI(
                    url1,
                    body,
                    url2,
                    CategoryResponseCallback(
                        repository,
                        streamType,
                        callback,
                        psConfig,
                        fetchOnlyUpdatedContent
                    )
                )
            }
        }
    }

}
