/*
 * Re-authenticates the saved connection, letting the caller override its URL, username, password,
 * DNS id and update flag. AuthBuilder gathers those overrides and two listeners, copies them into
 * a new PSAuthRequest and calls init. init checks login state, lays the overrides over the stored
 * connection info in a PSConfig and sends a request chosen by connection type. The caller hears
 * back only through the listeners: 0 on success, or a PSError with code 4, 1, 5, 6 or a status
 * passed on from handleResponse.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

import auth.AuthRepository
import callbacks.SdkCallback
import com.dorvobex.purplesdk.sdkmodels.PSError
import com.dorvobex.purplesdk.sdknums.PSConnectionType
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.dorvobex.purplesdk.sdkparse.PsAuthData
import com.dorvobex.purplesdk.sdkrequest.builders.PSAuthRequestBuilder
import com.dorvobex.purplesdk.sdkretrofit.repositories.PSApiRepository
import com.dorvobex.purplesdk.sdkutils.PSConfig
import exceptions.SdkNetworkException
import app.api.ApiUrls
import app.api.ifAllNotNull
import java.io.InputStream
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * A helper class used by SDK for performing authentication of the saved connection.
 **/

class PSAuthRequest : KoinComponent {

    private var urlString: String? = null
    private var userName: String? = null
    private var passWord: String? = null
    private var updateConnection: Boolean = false
    /**
     * The value -1 means no override, so init falls back to the stored dnsId.
     */
    private var dnsID:Int = -1


    private val TAG = PSAuthRequest::class.java.simpleName
    /**
     * Filled in by AuthBuilder.execute before init runs; a null listener means that outcome is
     * silently dropped.
     */
    internal var successListener: ((Int) -> Unit)? = null
    internal var errorListener: ((PSError) -> Unit)? = null

    /** API Interface Class Object */
    private val psApiRepository: PSApiRepository by inject()

    /** Authentication Data Object */
    private val psAuthData: PsAuthData by inject()

    /**
     * Reads the override fields first, so they must be set before this call; the network branches
     * report through the listeners when their callbacks fire, not by return value.
     */
    private fun init() {
        /** Check For Login Status */
        if (!AuthRepository.isLoggedIn()) {
            // Not being logged in reports code 4, the same code the portal branch uses for network
            // failures.
            errorListener?.let { it(PSError(cause = null, errorCode = 4)) }
            return
        }

        /** Get Connection Info */
        val connectionData = AuthRepository.getConnectionInfo()

        /** Initialize PS Config  */
        val psConfig = PSConfig()
        psConfig.playlistName = connectionData.playlistName
        psConfig.connectionType = connectionData.type
        // Each override wins only when non-null: after setUrl("x") the base URL is "x", while with
        // no setUrl call the saved domainUrl is kept.
        psConfig.baseUrl = urlString ?: connectionData.domainUrl
        psConfig.username = userName ?: connectionData.username
        psConfig.password = passWord ?: connectionData.password
        psConfig.loginType = connectionData.loginType
        psConfig.playlistType = connectionData.playlistType
        psConfig.loginCode = connectionData.loginCode
        psConfig.playlistId = connectionData.playlistId
        psConfig.updateConnection = updateConnection
        // For example, builder dnsId(7) gives 7, while the default -1 keeps connectionData.dnsId.
        psConfig.dnsId = if (dnsID != -1) dnsID else connectionData.dnsId

        when (psConfig.connectionType) {
            PSConnectionType.PORTAL, PSConnectionType.ONESTREAM -> {
                psApiRepository.loginWithLoginType(
                    psConfig, object : SdkCallback {
                        override fun onSdkError(errorCause: Throwable) {
                            super.onSdkError(errorCause)
                            // Network exceptions map to code 4; every other failure maps to code
                            // 1.
                            if (errorCause is SdkNetworkException) {
                                errorListener?.let { it(PSError(cause = errorCause, errorCode = 4)) }
                            } else {
                                errorListener?.let { it(PSError(errorCode = 1, cause = errorCause)) }
                            }
                        }

                        override fun onSdkResponse(responseData: Any?) {
                            super.onSdkResponse(responseData)
                            /** Status 3 is a successful login, reported to the caller as 0 */
                            psAuthData.handleResponse(responseData, psConfig) { status ->
                                if (status == 3) {
                                    successListener?.let { it(0) }
                                } else {
                                    // Any status other than 3 is passed to the caller unchanged as
                                    // the error code.
                                    errorListener?.let { it(PSError(cause = null, errorCode = status)) }
                                }
                            }
                        }

                        override fun onSdkToken(newToken: String) {
                            super.onSdkToken(newToken)
                            // Stores the new token on the same psConfig object that handleResponse
                            // later receives.
                            psConfig.token = newToken
                        }
                    })
            }
            PSConnectionType.PLAYLIST -> {
                if (psConfig.loginType == PSLoginType.CODELOGIN) {
                    // Posts the login code to the base URL; when ifAllNotNull yields null instead,
                    // the elvis branch reports code 6.
                    ifAllNotNull(psConfig.baseUrl, psConfig.loginCode) { url, code ->
                        psApiRepository.commonPostAPI(url, ApiUrls.qrCodeBody(code), null, object :
                            SdkCallback {
                            override fun onSdkError(errorCause: Throwable) {
                                super.onSdkError(errorCause)
                                errorListener?.let { it(PSError(errorCode = 1, cause = errorCause)) }
                            }

                            override fun onSdkResponse(responseData: Any?) {
                                super.onSdkResponse(responseData)
                                /** Status 3 is a successful login, reported to the caller as 0 */
                                psAuthData.handleResponse(responseData, psConfig) { status ->
                                    if (status == 3) {
                                        successListener?.let { it(0) }
                                    } else {
                                        errorListener?.let { it(PSError(cause = null, errorCode = status)) }
                                    }
                                }
                            }
                        })
                    } ?: errorListener?.let { it(PSError(cause = IllegalStateException("Do not forget to pass required credential"), errorCode = 6)) }
                } else {
                    // A null base URL is sent as an empty string here rather than being reported
                    // as code 6.
                    psApiRepository.callM3ULoginApi(psConfig.baseUrl ?: "", object : SdkCallback {
                        override fun onSdkError(errorCause: Throwable) {
                            super.onSdkError(errorCause)
                            errorListener?.let { it(PSError(errorCode = 1, cause = errorCause)) }
                        }

                        // Success is reported as soon as a stream arrives, without reading it or
                        // calling handleResponse, unlike the other branches.
                        override fun onSdkResponseInInputStream(response: InputStream) {
                            super.onSdkResponseInInputStream(response)
                            successListener?.let { it(0) }
                        }
                    })
                }
            }
            else -> {
                // Any other connection type fails with code 5 and makes no network call.
                errorListener?.let { it(PSError(cause = null, errorCode = 5)) }
            }
        }


    }

    /** AUTH Builder class implementing the AUTH builder interface [PSAuthRequestBuilder] */
    class AuthBuilder : PSAuthRequestBuilder {
        /** Parameters Required to save api request */
        private var urlString: String? = null
        private var userName: String? = null
        private var passWord: String? = null
        private var updateConnection: Boolean = false
        /**
         * Nullable, but execute maps null to -1 so init sees the same no-override value.
         */
        private var dnsId:Int? = -1
        fun dnsId(dnsId:Int):AuthBuilder{
            this.dnsId = dnsId
            return this
        }

        /** Variables to hold successListener and errorListener data */
        private var successListener: ((Int) -> Unit)? = null
        private var errorListener: ((PSError) -> Unit)? = null

        fun setUrl(baseUrl: String): AuthBuilder {
            this.urlString = baseUrl
            return this
        }

        fun setUsername(username: String): AuthBuilder {
            this.userName = username
            return this
        }

        fun setPassword(password: String): AuthBuilder {
            this.passWord = password
            return this
        }

        fun updateConnection(isUpdate:Boolean):AuthBuilder{
            this.updateConnection = isUpdate
            return this
        }


        /** returns Error Data onError {ErrorDescription} */
        override fun onError(listener: (PSError) -> Unit): AuthBuilder {
            this.errorListener = listener
            return this
        }

        /** Returns SuccessCode onResponse {StatusCode} */
        override fun onResponse(listener: (Int) -> Unit): AuthBuilder {
            this.successListener = listener
            return this
        }


        /** Initiate the SDK Authentication  */
        fun execute() {
            // Creates a new request on each execute, so one builder can run several times;
            // listeners and overrides are copied before init because init reads them at once.
            PSAuthRequest().apply {
                this.successListener = this@AuthBuilder.successListener
                this.errorListener = this@AuthBuilder.errorListener
                this.urlString = this@AuthBuilder.urlString
                this.userName = this@AuthBuilder.userName
                this.passWord = this@AuthBuilder.passWord
                this.updateConnection =this@AuthBuilder.updateConnection
                this.dnsID = this@AuthBuilder.dnsId ?: -1
            }.init()
        }
    }
}
