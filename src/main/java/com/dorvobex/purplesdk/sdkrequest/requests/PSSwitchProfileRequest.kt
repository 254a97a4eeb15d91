/*
 * Switches the SDK to a stored profile and reports the outcome through two listeners. The builder
 * collects a uid and the listeners, then execute builds a fresh PSConfig and gives it to a new
 * request, whose init looks up the stored connection info for that uid. That info is copied into
 * the shared config, and the playlist type picks the path: XSTREAM and ONESTREAM log in through
 * the repository and pass the reply to processResponse, while M3U fetches the playlist stream and
 * then calls processStream. Every success is reported as status 5, and every failure as a PSError
 * with a numeric code.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

import com.dorvobex.purplesdk.sdkmodels.PSError
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.dorvobex.purplesdk.sdknums.PSPlaylistType
import com.dorvobex.purplesdk.sdkparse.PsAuthData
import com.dorvobex.purplesdk.sdkrequest.builders.PSLoginRequestBuilder
import com.dorvobex.purplesdk.sdkretrofit.repositories.PSApiRepository
import com.dorvobex.purplesdk.sdkutils.PSConfig
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import exceptions.SdkNetworkException
import callbacks.SdkCallback
import java.io.InputStream

class PSSwitchProfileRequest : KoinComponent {
    private val TAG = PSSwitchProfileRequest::class.java.simpleName
    /**
     * Both listeners are nullable; when one is unset, that outcome is simply dropped.
     */
    internal var hErrorListener: ((PSError) -> Unit)? = null
    internal var hSuccessListener: ((Int) -> Unit)? = null
    /**
     * Resolved from Koin only on first use, so it is never fetched when init stops before a login
     * path.
     */
    private val psApiRepository: PSApiRepository by lazy { get<PSApiRepository>() }

    internal val psAuthData by lazy { get<PsAuthData>() }

    /**
     * Only execute calls this, after the listeners are set, because any branch may report its
     * result straight away.
     */
    private fun init(config: PSConfig) {
        // The uid is the lookup key; a builder made with the no-argument constructor passes 0.
        psAuthData.fetchConnectionInfo(config.uid) { model ->
            model?.let { connectionInfo ->
                // A profile removed on the server loses its stored login and is reported as an error
                if (connectionInfo.isDeletedFromServer)
                {
                    psAuthData.deleteAuth(connectionInfo.uid)
                    hErrorListener?.invoke(PSError(null, 14))
                    // The let block returns Unit here, which is not null, so the ?: fallback at
                    // the end does not fire a second error.
                    return@let
                }
                // These copies must come before the login call, because the repository and
                // processResponse read the credentials and playlist settings from this config.
                // An M3U profile keeps its playlist URL in domainUrl; PSConfig's m3uUrl shares
                // that storage.
                config.domainUrl = connectionInfo.domainUrl
                config.username = connectionInfo.username
                config.password = connectionInfo.password
                config.loginCode = connectionInfo.loginCode
                config.loginType = connectionInfo.loginType
                config.playlistType = connectionInfo.playlistType
                config.playlistId = connectionInfo.playlistId
                config.playlistName = connectionInfo.playlistName
                config.type = connectionInfo.type
                config.epgUrl = connectionInfo.epgUrl
                config.dnsId = connectionInfo.dnsId
                // Any other type, including null, falls to the else branch and reports code 5, the
                // same code used when no connection info is found.
                when (config.playlistType) {
                    PSPlaylistType.XSTREAM, PSPlaylistType.ONESTREAM -> {
                        psApiRepository.loginWithLoginType(config, object : SdkCallback {
                            override fun onSdkResponse(psData: Any?) {
                                super.onSdkResponse(psData)
                                // Event code 3 is a successful login, reported to the caller as status 5
                                psAuthData.processResponse(psData, config) { eventCode ->
                                    if (eventCode == 3) hSuccessListener?.invoke(5)
                                    else hErrorListener?.invoke(PSError(null, eventCode))
                                }
                            }

                            // The token is stored on the same config object that processResponse
                            // later receives.
                            override fun onSdkToken(token: String) {
                                super.onSdkToken(token)
                                config.token = token
                            }

                            override fun onSdkError(t: Throwable) {
                                super.onSdkError(t)
                                // A network failure is reported with code 4, and any other
                                // throwable with code 1.
                                if (t is SdkNetworkException) {
                                    hErrorListener?.invoke(PSError(t, 4))
                                } else hErrorListener?.invoke(PSError(t, 1))
                            }
                        })

                    }
                    PSPlaylistType.M3U -> {
                        // When m3uUrl is null, no request is made and code 6 is reported with an
                        // IllegalStateException.
                        config.m3uUrl?.let { url ->
                            psApiRepository.callM3ULoginApi(url, object : SdkCallback {
                                override fun onSdkError(t: Throwable) {
                                    super.onSdkError(t)
                                    hErrorListener?.invoke(
                                        PSError(
                                            t,
                                            1
                                        )
                                    )
                                }

                                override fun onSdkResponseInInputStream(inputStream: InputStream) {
                                    super.onSdkResponseInInputStream(inputStream)
                                    // processStream is given only the config, and success is
                                    // reported once its callback runs.
                                    psAuthData.processStream(config) {
                                        hSuccessListener?.invoke(5)
                                    }
                                }
                            })
                        } ?: hErrorListener?.invoke(
                            PSError(
                                IllegalStateException("Do not forget to pass required credential"),
                                6
                            )
                        )
                    }
                    else -> hErrorListener?.invoke(PSError(null, 5))
                }
            } ?: hErrorListener?.invoke(PSError(null, 5))
        }
    }

    class SwitchProfileBuilder : PSLoginRequestBuilder {
        private var hErrorListener: ((PSError) -> Unit)? = null
        private var hSuccessListener: ((Int) -> Unit)? = null
        /**
         * Stays 0 unless the uid constructor is used.
         */
        private var hUid: Long = 0
        private var hLoginType: PSLoginType? = null
        private var hIsCurrentLogin: Boolean = false

        constructor()

        constructor(uid: Long) {
            this.hUid = uid
        }

        override fun onError(listener: ((PSError) -> Unit)): SwitchProfileBuilder {
            this.hErrorListener = listener
            return this
        }

        override fun onResponse(listener: ((status: Int) -> Unit)): SwitchProfileBuilder {
            this.hSuccessListener = listener
            return this
        }

        override fun setAsDefaultProfile(): SwitchProfileBuilder = this

        /**
         * Each call builds a new config and a new request, so repeated calls run independently.
         * The listeners are copied at this moment, so setting them afterwards does not affect a
         * request already started.
         */
        fun execute() {
            val config = PSConfig()
            config.loginType = hLoginType
            config.isCurrentLogin = hIsCurrentLogin
            config.uid = hUid
            PSSwitchProfileRequest().also {
                it.hSuccessListener = this.hSuccessListener
                it.hErrorListener = this.hErrorListener
            }.init(config)
        }
    }
}
