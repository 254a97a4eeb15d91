/*
 * Routes the outcome of a delete-profile request. An ApiErrorException is reported to
 * hErrorListener with code 27. Any other error, and every response, goes to
 * DeleteProfileMediaMUser.startDeleteProfileInLocal with profilePrimaryKey.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

import com.dorvobex.purplesdk.sdkmodels.PSCloudError
import com.dorvobex.purplesdk.sdkutils.RequestBuilder
import exceptions.ApiErrorException
import callbacks.SdkCallback

class DeleteProfileCallback(

        private val request: PMediaMCloudLoginRequest,
        private val builder: RequestBuilder,
        private val profilePrimaryKey: Long

    ) : SdkCallback {

        override fun onSdkError(throwable: Throwable) {

            super.onSdkError(throwable)

            if (throwable is ApiErrorException) {

                request.hErrorListener?.invoke(
                    PSCloudError(
                        throwable,
                        27,
                        throwable.message
                    )
                )

            } else {

                // Null is passed because this path has no server data.
                DeleteProfileMediaMUser.startDeleteProfileInLocal(
                    request, builder, profilePrimaryKey,
                    null
                )

            }

        }

        override fun onSdkResponse(any: Any?) {

            super.onSdkResponse(any)

            // The response is passed on only if it is a String; any other value, or null, becomes
            // null through as?.
            DeleteProfileMediaMUser.startDeleteProfileInLocal(
                request, builder, profilePrimaryKey,
                any as? String
            )

        }

        override fun onSdkToken(token: String) {

            super.onSdkToken(token)

        }

    }
