/*
 * Starts an SDK login for one of several login types and reports the outcome through two listener
 * lambdas. Each nested builder collects credentials, copies them into a fresh PSConfig, creates a
 * new PSLoginRequest, passes it the success and error listeners, and calls the private init, which
 * switches on the login type. Each branch checks the fields it needs and then sends a request
 * through PSApiRepository or PsAuthData, using a callback object that carries this request and the
 * config onward. The internal methods mackeyLogin, activateDeviceLogin, fetchActivateDeviceList,
 * fetchMacKeyPlaylist and addCloudSyncUserPlaylist take a PSConfig as a parameter and report
 * through the same two listeners. Failures reach the error listener as a PSError with a numeric
 * code, and success reaches the success listener as an Int.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.PSError
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.dorvobex.purplesdk.sdkparse.PsAuthData
import com.dorvobex.purplesdk.sdkrequest.PSRequestType
import com.dorvobex.purplesdk.sdkrequest.builders.PSLoginRequestBuilder
import com.dorvobex.purplesdk.sdkretrofit.repositories.PSApiRepository
import com.dorvobex.purplesdk.sdkretrofit.repositories.PSCloudPlaylistApiRepository
import com.dorvobex.purplesdk.sdkutils.AnalyticsManager
import com.dorvobex.purplesdk.sdkutils.PSConfig
import com.dorvobex.purplesdk.sdkutils.PSData
import app.api.ApiUrls
import app.api.ifAllNotNull
import callbacks.SdkCallback
import callbacks.SdkResponseCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Each instance serves one login attempt. A builder sets its listeners before init runs. Its
 * dependencies are injected lazily by Koin on first access, so a builder that reads psData before
 * init resolves that dependency early.
 */
class PSLoginRequest : KoinComponent {

    private val TAG = PSLoginRequest::class.java.simpleName
    /**
     * These services are internal rather than private, so other code in the module can reach them
     * through a PSLoginRequest instance. CodeLoginBuilder, UserIdPinBuilder and QrCodeLoginBuilder
     * read psData this way to pick a base URL.
     */
    internal val psDatabase : PSDatabase by inject()
    internal val psApiRepository : PSApiRepository by inject()
    private val psCloudPlaylistApiRepository : PSCloudPlaylistApiRepository by inject()
    internal val psAuthData : PsAuthData by inject()
    internal val psData : PSData by inject()
    internal val psCountlyEvent : AnalyticsManager by inject()
    /**
     * Scope for the work addCloudSyncUserPlaylist launches after a cloud response. The
     * SupervisorJob keeps one failed child from cancelling the scope for later launches, and
     * Dispatchers.IO runs that work on the IO thread pool.
     */
    private val dbScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** For success callback */
    internal var hSuccessListener : ((Int) -> Unit)? = null

    /** For error callback */
    internal var hErrorListener : ((PSError) -> Unit)? = null

    /** Call login API */
    private fun init(builder: PSConfig) {
        // Dispatch on the login type. A builder made with its no-argument constructor may leave
        // loginType null; null matches no branch and falls to else, which gives error -1. Every
        // fallback for a missing credential in this when reports code 6 with an
        // IllegalStateException as the cause.
        when(builder.loginType) {
            // The two stream types share one path. The playlist name is checked first, and
            // loginWithLoginType runs only from inside the checkContentLength callback, never
            // directly.
            PSLoginType.XSTREAM, PSLoginType.ONESTREAM -> {
                // A size of -1 becomes error 3 with no cause. Any other size, 0 included,
                // continues to loginWithLoginType with an InitLoginSdkCallback that holds this
                // request and the config.
                psAuthData.checkContentLength(builder.playlistName){ size ->
                    if (size == -1L) hErrorListener?.invoke(PSError(null, 3))
                    else psApiRepository.loginWithLoginType(builder, InitLoginSdkCallback(this, builder))
                }
            }
            // MAC_KEY login needs macKey and appName. The first step is a GET to
            // PurpleSDK.ipCheckUrl, and both credentials travel in MacKeyLoginCallback.
            // mackeyLogin takes these same two values plus an IP address.
            PSLoginType.MAC_KEY -> {
                ifAllNotNull(builder.macKey, builder.appName) { macKey, appName ->
                    psApiRepository.commonGetAPIScope(
                        6,
                        PurpleSDK.ipCheckUrl,
                        MacKeyLoginCallback(this, builder, macKey, appName)
                    )
                }?: hErrorListener?.invoke(
                    PSError(
                        IllegalStateException("Do not forget to pass required credential"),
                        6
                    )
                )
            }
            // Same shape as MAC_KEY, but loginCode serves as the device code and
            // DeviceCodeLoginCallback handles the reply. activateDeviceLogin takes this device
            // code and app name plus an IP address.
            PSLoginType.ACTIVATE_DEVICE -> {
                ifAllNotNull(builder.loginCode, builder.appName) { deviceCode, appName ->
                    psApiRepository.commonGetAPIScope(
                        7,
                        PurpleSDK.ipCheckUrl,
                        DeviceCodeLoginCallback(
                            this,
                            builder,
                            deviceCode,
                            appName
                        )
                    )
                }?: hErrorListener?.invoke(
                    PSError(
                        IllegalStateException("Do not forget to pass required credential"),
                        6
                    )
                )

            }
            // Only loginCode is required here. The URL is app_api_endpoint with the code appended
            // and no separator added, so an endpoint ending in "/code/" with code "AB12" gives
            // ".../code/AB12".
            PSLoginType.LOGIN_WITH_CODE -> {
                builder.loginCode?.let{ _devCode ->
                    psApiRepository.callLoginWithCodeApi(
                        "${psData.getBaseUrls().app_api_endpoint}$_devCode",
                        object : SdkCallback{
                            // A transport failure becomes error 1 and keeps the Throwable as its
                            // cause.
                            override fun onSdkError(error: Throwable) {
                                super.onSdkError(error)
                                hErrorListener?.invoke(PSError(error, 1))
                            }

                            override fun onSdkResponse(response: Any?) {
                                super.onSdkResponse(response)
                                // Only a String body is accepted; a null body or any other type
                                // becomes error 2. The string goes to loginWithUrlCredentials
                                // together with the original config.
                                val str = response as? String
                                if (str != null) {
                                    psAuthData.loginWithUrlCredentials(
                                        str,
                                        builder,
                                        LoginTypeResultCallback(this@PSLoginRequest, builder)
                                    )
                                } else hErrorListener?.invoke(PSError(null, 2))
                            }
                        })
                }?: hErrorListener?.invoke(
                    PSError(
                        IllegalStateException("Do not forget to pass required credential"),
                        6
                    )
                )

            }
            PSLoginType.DNS_LOGIN -> {
                // CredentialLoginFunction takes the builder and this request in place of a lambda.
                // Username, password and resellerCode are all checked, so DnsLoginBuilder needs
                // setResellerCode as well as its two constructor arguments.
                ifAllNotNull(
                    builder.username,
                    builder.password,
                    builder.resellerCode,
                    CredentialLoginFunction(builder, this)
                )?: hErrorListener?.invoke(PSError(IllegalStateException("Do not forget to pass required credential"), 6))
            }

            // Registration and plain USER_ID_PIN send identical requests and differ only in their
            // callback. UserIdPinBuilder also gives them different baseUrl values: onlineRegister
            // for this type and onlineLogin for USER_ID_PIN.
            PSLoginType.USER_ID_PIN_REGISTER -> {
                // baseUrl, userId and userPin must all be set. The same id and pin feed both the
                // POST body and a device-login GET URL built on the same base.
                ifAllNotNull(
                    builder.baseUrl,
                    builder.userId,
                    builder.userPin
                ) { url, id, pin ->
                    psApiRepository.commonPostAPI(
                        postUrl = url,
                        postBody = ApiUrls.userLoginBody(id, pin),
                        getUrl = ApiUrls.deviceLoginUrl(url, id, pin),
                        callback = UserIdPinRegisterCallback(
                            this@PSLoginRequest,
                            builder
                        )
                    )
                }?: hErrorListener?.invoke(PSError(IllegalStateException("Do not forget to pass required credential"), 6))

            }

            // Uses QrAndUserIdPinLoginCallback, the same callback as QR_CODE, so one callback type
            // handles both outcomes.
            PSLoginType.USER_ID_PIN -> {
                ifAllNotNull(
                    builder.baseUrl,
                    builder.userId,
                    builder.userPin
                ) { url, id, pin ->
                    psApiRepository.commonPostAPI(
                        postUrl = url,
                        postBody = ApiUrls.userLoginBody(id, pin),
                        getUrl = ApiUrls.deviceLoginUrl(url, id, pin),
                        callback = QrAndUserIdPinLoginCallback(
                            this@PSLoginRequest,
                            builder
                        )
                    )
                }?: hErrorListener?.invoke(PSError(IllegalStateException("Do not forget to pass required credential"), 6))

            }

            // M3U needs the playlist URL and a name; epgUrl travels in the config but is not
            // checked here. ContentLengthHandler receives the URL separately, alongside the
            // config.
            PSLoginType.M3U -> {
                ifAllNotNull(builder.baseUrl, builder.playlistName) { url, playlistName ->
                    psAuthData.addM3uPlaylist(
                        baseUrl = url,
                        playlistName = playlistName,
                        callback = ContentLengthHandler(this, url, builder)
                    )
                }?: hErrorListener?.invoke(
                    PSError(
                        IllegalStateException("Do not forget to pass required credential"),
                        6
                    )
                )
            }

            // QR_CODE and CODELOGIN post the same qrCodeBody with a null GET URL, so no follow-up
            // GET is requested; only the callback differs.
            PSLoginType.QR_CODE -> {
                ifAllNotNull(builder.baseUrl, builder.loginCode){ url, code ->
                    psApiRepository.commonPostAPI(
                        postUrl = url,
                        postBody = ApiUrls.qrCodeBody(code),
                        getUrl = null,
                        callback = QrAndUserIdPinLoginCallback(
                            this@PSLoginRequest,
                            builder
                        )
                    )
                }?: hErrorListener?.invoke(PSError(IllegalStateException("Do not forget to pass required credential"), 6))

            }

            // Every builder that can produce CODELOGIN sets baseUrl to onlineLogin:
            // CodeLoginBuilder always does, and QrCodeLoginBuilder does for this type.
            PSLoginType.CODELOGIN-> {
                ifAllNotNull(builder.baseUrl, builder.loginCode){ url, code ->
                    psApiRepository.commonPostAPI(
                        postUrl = url,
                        postBody = ApiUrls.qrCodeBody(code),
                        getUrl = null,
                        callback = CodeLoginCallback(
                            this@PSLoginRequest,
                            builder
                        )
                    )
                }?: hErrorListener?.invoke(PSError(IllegalStateException("Do not forget to pass required credential"), 6))

            }

            // QR registration needs only baseUrl. isCodeBody takes no arguments, so any loginCode
            // in the config is not sent.
            PSLoginType.QR_CODE_REGISTER -> {
                builder.baseUrl?.let { _bUrl ->
                    psApiRepository.commonPostAPI(
                        postUrl = _bUrl,
                        postBody = ApiUrls.isCodeBody(),
                        getUrl = null,
                        callback = object : SdkCallback {
                            override fun onSdkError(error: Throwable) {
                                super.onSdkError(error)
                                hErrorListener?.invoke(PSError(error, 1))
                            }

                            override fun onSdkResponse(response: Any?) {
                                super.onSdkResponse(response)
                                // The response goes to parseQrRegisterResponse whatever its type.
                                // Unlike the other handlers, this one has no String check and so
                                // never raises error 2 here.
                                psAuthData.parseQrRegisterResponse(
                                    response,
                                    QrRegisterResultHandler(this@PSLoginRequest, builder)
                                )
                            }
                        }
                    )
                }?: hErrorListener?.invoke(PSError(IllegalStateException("Do not forget to pass required credential"), 6))

            }

            else -> {
                // Reached for a null loginType or for any type without a branch above; the error
                // has code -1 and no cause.
                hErrorListener?.invoke(PSError(null, -1))
            }
        }
    }

    /** Set [add cloud sync user playlist] API details */
    internal fun addCloudSyncUserPlaylist(map : Map<String, String>, builder: PSConfig) {
        // Posts the playlist map to the add-playlists URL, which is derived from
        // PurpleSDK.purpleUserBaseUrl.
        psCloudPlaylistApiRepository.callAddPlaylistCloudUser(
            baseUrl = ApiUrls.addPlaylistsUrl(PurpleSDK.purpleUserBaseUrl),
            urlMap = map,
            callback = object : SdkResponseCallback {
                override fun onSdkError(error: Throwable) {
                    super.onSdkError(error)
                    // A failed cloud sync still ends in the success listener. XSTREAM and
                    // DNS_LOGIN report 2 and M3U reports 1, each after the login type is tracked.
                    // Any other type, ONESTREAM included, calls neither listener on this path.
                    if (builder.loginType == PSLoginType.XSTREAM || builder.loginType == PSLoginType.DNS_LOGIN) {
                        psCountlyEvent.trackLogin(builder.loginType?.name)
                        hSuccessListener?.invoke(2)
                    }
                    else if (builder.loginType == PSLoginType.M3U) {
                        psCountlyEvent.trackLogin(builder.loginType?.name)
                        hSuccessListener?.invoke(1)
                    }
                }
                override fun onSdkResponse(response: Any?) {
                    super.onSdkResponse(response)
                    // The response is handled in a coroutine on dbScope, so this callback returns
                    // at once. addCloudSyncUserPlaylistCoroutine receives this request, so it can
                    // reach the listener fields and the injected services.
                    dbScope.launch { addCloudSyncUserPlaylistCoroutine(response, this@PSLoginRequest, builder) }
                }
            }
        )
    }

    /** Call [activate device] API */
    internal fun fetchActivateDeviceList(builder: PSConfig) {
        // The code comes from loginCode and is posted to the playlist base URL. A missing code
        // gives error 6, and a transport failure gives error 1.
        builder.loginCode?.let { _code ->
            psApiRepository.commonPostAPI(
                postUrl = psData.getBaseUrls().playlist,
                postBody = ApiUrls.deviceCodeBody(_code),
                getUrl = null,
                callback = object : SdkCallback {
                    override fun onSdkError(error: Throwable) {
                        super.onSdkError(error)
                        hErrorListener?.invoke(PSError(error, 1))
                    }

                    override fun onSdkResponse(response: Any?) {
                        super.onSdkResponse(response)
                        val str = response as? String
                        if (str != null) {
                            // loginWithActivateDevice receives the raw string, the fixed type
                            // ACTIVATE_DEVICE and the code again. It uses that fixed type whatever
                            // loginType the config holds.
                            psAuthData.loginWithActivateDevice(
                                str,
                                PSLoginType.ACTIVATE_DEVICE,
                                builder.loginCode ?: "",
                                FetchActivateDeviceListCallback(builder, this@PSLoginRequest)
                            )
                        } else hErrorListener?.invoke(PSError(null, 2))
                    }

                })
        }?: hErrorListener?.invoke(PSError(IllegalStateException("Do not forget to pass required credential"), 6))

    }

    /** Call [mack key] API */
    internal fun fetchMacKeyPlaylist(builder: PSConfig) {
        // Needs macAddress and macKey. Of the code shown, only mackeyLogin fills macAddress;
        // MacKeyLoginBuilder passes it on as null.
        ifAllNotNull(builder.macAddress, builder.macKey) { macId, macKey ->
            psApiRepository.commonPostAPI(
                postUrl = psData.getBaseUrls().mackey,
                postBody = ApiUrls.macBody(macId, macKey),
                getUrl = null,
                callback = FetchMacKeyPlaylistSdkCallback(this@PSLoginRequest, builder)
            )
        }?: hErrorListener?.invoke(PSError(IllegalStateException("Do not forget to pass required credential"), 6))
    }

    /** Call [mack key] API for login */
    internal fun mackeyLogin(builder: PSConfig, ipAddress : String, macKey: String, appName: String) {
        // The device MAC address is read from PSData and written into the config before the post.
        // Any later code holding this config, such as fetchMacKeyPlaylist, therefore finds
        // macAddress set.
        val macAddress : String = psData.getMacAddress()
        builder.macAddress = macAddress
        // The verification body combines the MAC address, mac key, IP address, app version, app
        // name and device id.
        psApiRepository.commonPostAPI(
            postUrl = psData.getBaseUrls().verifyDevice,
            postBody = ApiUrls.macRegistrationBody(macAddress, macKey, ipAddress, psData.getAppVersion(PurpleSDK.sdkContext), appName, psData.getDeviceId(context = PurpleSDK.sdkContext)),
            getUrl = null,
            callback = object : SdkCallback {
                override fun onSdkError(error: Throwable) {
                    super.onSdkError(error)
                    hErrorListener?.invoke(PSError(error, 1))
                }

                override fun onSdkResponse(response: Any?) {
                    super.onSdkResponse(response)
                    val str = response as? String
                    if (str != null){
                        // A String reply goes to authenticate with MacKeyPlaylistCallback; any
                        // other reply is error 2.
                        psAuthData.authenticate(str, MacKeyPlaylistCallback(this@PSLoginRequest, builder))
                    }
                    else hErrorListener?.invoke(PSError(null, 2))
                }
            })
    }

    /** Call [activateDevice] API for login */
    internal fun activateDeviceLogin(builder : PSConfig, ipAddress : String, deviceCode : String, appName : String) {
        // Same verification endpoint as mackeyLogin, but the body is built from the device code.
        // The MAC address goes into the body only and is not stored in the config.
        psApiRepository.commonPostAPI(
            postUrl = psData.getBaseUrls().verifyDevice,
            postBody = ApiUrls.deviceRegistrationBody(deviceCode, psData.getMacAddress(), ipAddress, psData.getAppVersion(PurpleSDK.sdkContext), appName, psData.getDeviceId(context = PurpleSDK.sdkContext)),
            getUrl = null,
            callback = object : SdkCallback {
                override fun onSdkError(error: Throwable) {
                    super.onSdkError(error)
                    hErrorListener?.invoke(PSError(error, 1))
                }

                override fun onSdkResponse(response: Any?) {
                    super.onSdkResponse(response)
                    val str = response as? String
                    if (str != null){
                        // A String reply is authenticated through ActivateDeviceLoginCallback; a
                        // null or non-String reply is error 2.
                        psAuthData.authenticate(str, ActivateDeviceLoginCallback(this@PSLoginRequest, builder))
                    } else hErrorListener?.invoke(PSError(null, 2))
                }
            })
    }

    /** Tracks the login type and passes [errorCode] to the success listener */
    private fun successListenerCall(errorCode : Int, builder: PSConfig) {
        // The analytics event is recorded before the listener runs, so it is logged even when no
        // success listener is set.
        psCountlyEvent.trackLogin(builder.loginType?.name)
        hSuccessListener?.invoke(errorCode)
    }


    /** Call DNS code mode API */
    fun callDNSCodeModeApi(url: String, builder: PSConfig) {
        // Public entry for a DNS code-mode lookup at a URL the caller supplies. The flow matches
        // LOGIN_WITH_CODE, with error 1 for failure and error 2 for a non-String body, but
        // CallDnsCodeModeCallback receives the outcome of loginWithUrlCredentials.
        psApiRepository.callLoginWithCodeApi(
            url,
            object : SdkCallback{
                override fun onSdkError(error: Throwable) {
                    super.onSdkError(error)
                    hErrorListener?.invoke(PSError(error, 1))
                }

                override fun onSdkResponse(response: Any?) {
                    super.onSdkResponse(response)
                    val str = response as? String
                    if (str != null) {
                        psAuthData.loginWithUrlCredentials(str, builder, CallDnsCodeModeCallback(this@PSLoginRequest, builder))
                    } else hErrorListener?.invoke(PSError(null, 2))
                }
            }
        )
    }

    /**
     * Class to fetch mac key playlist
     * */
    class MacKeyLoginBuilder(
        macKey: String,
        psLoginType: PSLoginType,
        isLogin: Boolean
    ) : PSLoginRequestBuilder {

        /**
         * From outside, a caller can set only the mac key, login type, isLogin, app name,
         * default-profile flag and listeners. The MAC address, IP address, device type and mac
         * type have no setter and reach the config as null.
         */
        private var hMacAddress : String? = null
        private var hIsCurrentLogin = false
        private var hAppName : String? = null
        private var hIpAddress : String? = null
        private var hDeviceType : String? = null
        private var hMacType : String? = null
        private var hErrorListener: ((PSError) -> Unit)? = null
        private var hSuccessListener: ((Int) -> Unit)? = null
        private var hMacKey: String? = macKey
        private var hPsLoginType: PSLoginType? = psLoginType
        private var hIsLogin: Boolean = isLogin

        /**
         * Each setter returns this so calls can be chained before execute.
         */
        override fun onResponse(listener: (Int) -> Unit): MacKeyLoginBuilder {
            hSuccessListener = listener
            return this
        }

        override fun onError(listener: (PSError) -> Unit): MacKeyLoginBuilder {
            hErrorListener = listener
            return this
        }

        /**
         * Marks the resulting profile as the current one through isCurrentLogin; without this call
         * the flag stays false.
         */
        override fun setAsDefaultProfile(): MacKeyLoginBuilder {
            hIsCurrentLogin = true
            return this
        }

        fun setAppName(appName: String): MacKeyLoginBuilder {
            hAppName = appName
            return this
        }

        /**
         * Each execute builds a fresh PSConfig and a new PSLoginRequest, so calling it twice
         * starts two independent logins. Listeners are copied at this point, so setting them
         * afterwards does not affect a request already started.
         */
        fun execute() {
            val hPsConfig = PSConfig()
            hPsConfig.requestType = PSRequestType.LOGIN
            hPsConfig.loginType = hPsLoginType
            hPsConfig.macAddress = hMacAddress
            hPsConfig.macKey = hMacKey
            hPsConfig.ipAddress = hIpAddress
            hPsConfig.deviceType = hDeviceType
            hPsConfig.appName = hAppName
            hPsConfig.macType = hMacType
            hPsConfig.isCurrentLogin = hIsCurrentLogin
            hPsConfig.isLogin = hIsLogin
            val hPSLoginRequest = PSLoginRequest()
            hPSLoginRequest.hSuccessListener = hSuccessListener
            hPSLoginRequest.hErrorListener = hErrorListener
            // init is private to PSLoginRequest but callable here because a Kotlin nested class
            // can access its outer class's private members.
            hPSLoginRequest.init(hPsConfig)
        }
    }

    /**
     * Class to fetch activate device playlist
     * */
    class ActivateDeviceLoginBuilder(
        deviceCode: String,
        psLoginType: PSLoginType,
        isLogin: Boolean
    ) : PSLoginRequestBuilder {

        /**
         * The device code is stored as loginCode in the config, where both the ACTIVATE_DEVICE
         * branch and fetchActivateDeviceList read it.
         */
        private var hMacAddress : String? = null
        private var hIsCurrentLogin = false
        private var hAppName : String? = null
        private var hIpAddress : String? = null
        private var hDeviceType : String? = null
        private var hMacType : String? = null
        private var hErrorListener: ((PSError) -> Unit)? = null
        private var hSuccessListener: ((Int) -> Unit)? = null
        private var hDeviceCode: String? = deviceCode
        private var hIsLogin: Boolean = isLogin
        private var hPsLoginType: PSLoginType? = psLoginType

        override fun onResponse(listener: (Int) -> Unit): ActivateDeviceLoginBuilder {
            hSuccessListener = listener
            return this
        }

        override fun onError(listener: (PSError) -> Unit): ActivateDeviceLoginBuilder {
            hErrorListener = listener
            return this
        }

        override fun setAsDefaultProfile(): ActivateDeviceLoginBuilder {
            hIsCurrentLogin = true
            return this
        }

        fun setAppName(appName: String): ActivateDeviceLoginBuilder {
            hAppName = appName
            return this
        }

        /**
         * Mirrors MacKeyLoginBuilder.execute, but sets loginCode instead of macKey. It also passes
         * null MAC, IP, device type and mac type, because none of them has a setter.
         */
        fun execute() {
            val hPsConfig = PSConfig()
            hPsConfig.requestType = PSRequestType.LOGIN
            hPsConfig.loginType = hPsLoginType
            hPsConfig.loginCode = hDeviceCode
            hPsConfig.macAddress = hMacAddress
            hPsConfig.ipAddress = hIpAddress
            hPsConfig.deviceType = hDeviceType
            hPsConfig.appName = hAppName
            hPsConfig.macType = hMacType
            hPsConfig.isLogin = hIsLogin
            hPsConfig.isCurrentLogin = hIsCurrentLogin
            val hPSLoginRequest = PSLoginRequest()
            hPSLoginRequest.hSuccessListener = hSuccessListener
            hPSLoginRequest.hErrorListener = hErrorListener
            hPSLoginRequest.init(hPsConfig)
        }
    }

    /**
     * Class to fetch device code playlist
     * */
    class LoginWithCodeBuilder() : PSLoginRequestBuilder {

        /**
         * The application id, debug flag and app code are copied into the config, but the
         * LOGIN_WITH_CODE branch of init reads only loginCode.
         */
        private var hIsCurrentLogin = false
        private var hApplicationId : String? = null
        private var hIsDebugMode = false
        private var hAppCode : String? = null
        private var hLoginCode: String? = null
        private var hLoginType: PSLoginType? = null
        private var hErrorListener: ((PSError) -> Unit)? = null
        private var hSuccessListener: ((Int) -> Unit)? = null

        override fun onResponse(listener: (Int) -> Unit): LoginWithCodeBuilder {
            hSuccessListener = listener
            return this
        }

        override fun onError(listener: (PSError) -> Unit): LoginWithCodeBuilder {
            hErrorListener = listener
            return this
        }

        override fun setAsDefaultProfile(): LoginWithCodeBuilder {
            hIsCurrentLogin = true
            return this
        }

        fun setApplicationId(applicationId: String): LoginWithCodeBuilder {
            hApplicationId = applicationId
            return this
        }

        fun setIsDebug(isDebug: Boolean): LoginWithCodeBuilder {
            hIsDebugMode = isDebug
            return this
        }

        fun setAppCode(appCode: String): LoginWithCodeBuilder {
            hAppCode = appCode
            return this
        }

        /**
         * With the no-argument constructor, loginType and loginCode both stay null, so init falls
         * to its else branch and reports error -1.
         */
        fun execute() {
            val hPsConfig = PSConfig()
            hPsConfig.loginType = hLoginType
            hPsConfig.loginCode = hLoginCode
            hPsConfig.isCurrentLogin = hIsCurrentLogin
            hPsConfig.applicationId = hApplicationId
            hPsConfig.debug = hIsDebugMode
            hPsConfig.appCode = hAppCode
            val hPSLoginRequest = PSLoginRequest()
            hPSLoginRequest.hSuccessListener = hSuccessListener
            hPSLoginRequest.hErrorListener = hErrorListener
            hPSLoginRequest.init(hPsConfig)
        }

        /**
         * The secondary constructor supplies the two values init depends on, the code and the type
         * that selects the branch.
         */
        constructor(loginCode: String, loginType: PSLoginType) : this() {
            this.hLoginCode = loginCode
            this.hLoginType = loginType
        }
    }

    /**
     * Class to fetch xstream playlist
     * */
    class XstreamLoginBuilder() : PSLoginRequestBuilder {

        /**
         * The base URL and login type come only from the secondary constructor. The playlist name
         * must be set because init passes it to checkContentLength before logging in.
         */
        private var hUsername : String? = null
        private var hPassword : String? = null
        private var hIsCurrentLogin = false
        private var hPlaylistName : String? = null
        private var hPsLoginType: PSLoginType? = null
        private var hBaseUrl: String? = null
        private var hErrorListener: ((PSError) -> Unit)? = null
        private var hSuccessListener: ((Int) -> Unit)? = null

        override fun onResponse(listener: (Int) -> Unit): XstreamLoginBuilder {
            hSuccessListener = listener
            return this
        }

        override fun onError(listener: (PSError) -> Unit): XstreamLoginBuilder {
            hErrorListener = listener
            return this
        }

        override fun setAsDefaultProfile(): XstreamLoginBuilder {
            hIsCurrentLogin = true
            return this
        }

        fun setPlaylistName(playlistName: String): XstreamLoginBuilder {
            hPlaylistName = playlistName
            return this
        }

        fun setUsername(username: String): XstreamLoginBuilder {
            hUsername = username
            return this
        }

        fun setPassword(password: String): XstreamLoginBuilder {
            hPassword = password
            return this
        }

        /**
         * Copies the collected fields into a fresh config marked as a LOGIN request, then starts a
         * new PSLoginRequest with the current listeners.
         */
        fun execute() {
            val hPsConfig = PSConfig()
            hPsConfig.requestType = PSRequestType.LOGIN
            hPsConfig.loginType = hPsLoginType
            hPsConfig.baseUrl = hBaseUrl
            hPsConfig.username = hUsername
            hPsConfig.password = hPassword
            hPsConfig.playlistName = hPlaylistName
            hPsConfig.isCurrentLogin = hIsCurrentLogin
            val hPSLoginRequest = PSLoginRequest()
            hPSLoginRequest.hSuccessListener = hSuccessListener
            hPSLoginRequest.hErrorListener = hErrorListener
            hPSLoginRequest.init(hPsConfig)
        }

        /**
         * The type passed here selects the branch in init, so a type other than XSTREAM or
         * ONESTREAM sends these credentials down a different path.
         */
        constructor(baseUrl: String, psLoginType: PSLoginType) : this() {
            this.hPsLoginType = psLoginType
            this.hBaseUrl = baseUrl
        }
    }

    /**
     * Class to fetch m3u url playlist
     * */
    class M3ULoginBuilder() : PSLoginRequestBuilder {

        /**
         * init requires baseUrl and playlistName for M3U. epgUrl is optional and only carried in
         * the config.
         */
        private var hIsCurrentLogin = false
        private var hPlaylistName : String? = null
        private var hPsLoginType: PSLoginType? = null
        private var hBaseUrl: String? = null
        private var hEpgUrl : String? = null
        private var hErrorListener: ((PSError) -> Unit)? = null
        private var hSuccessListener: ((Int) -> Unit)? = null

        override fun onResponse(listener: (Int) -> Unit): M3ULoginBuilder {
            hSuccessListener = listener
            return this
        }

        override fun onError(listener: (PSError) -> Unit): M3ULoginBuilder {
            hErrorListener = listener
            return this
        }

        override fun setAsDefaultProfile(): M3ULoginBuilder {
            hIsCurrentLogin = true
            return this
        }

        fun setPlaylistName(playlistName: String): M3ULoginBuilder {
            hPlaylistName = playlistName
            return this
        }

        fun setEpgUrl(epgUrl: String): M3ULoginBuilder {
            hEpgUrl = epgUrl
            return this
        }

        /**
         * A failed cloud sync for M3U still reaches the success listener with code 1 through
         * addCloudSyncUserPlaylist.
         */
        fun execute() {
            val hPsConfig = PSConfig()
            hPsConfig.requestType = PSRequestType.LOGIN
            hPsConfig.loginType = hPsLoginType
            hPsConfig.baseUrl = hBaseUrl
            hPsConfig.epgUrl = hEpgUrl
            hPsConfig.playlistName = hPlaylistName
            hPsConfig.isCurrentLogin = hIsCurrentLogin
            val hPSLoginRequest = PSLoginRequest()
            hPSLoginRequest.hSuccessListener = hSuccessListener
            hPSLoginRequest.hErrorListener = hErrorListener
            hPSLoginRequest.init(hPsConfig)
        }

        constructor(baseUrl: String, psLoginType: PSLoginType) : this() {
            this.hPsLoginType = psLoginType
            this.hBaseUrl = baseUrl
        }
    }

    /**
     * Class to fetch dns playlist details
     * */
    class DnsLoginBuilder() : PSLoginRequestBuilder {

        /**
         * dnsName and dnsId go into the config as they are; the DNS_LOGIN branch checks only
         * username, password and resellerCode.
         */
        private var hIsCurrentLogin = false
        private var hPlaylistName : String? = null
        private var hDnsName : String? = null
        private var hUsername : String? = null
        private var hPassword : String? = null
        private var hResellerCode : String? = null
        private var hDnsId : Int? = null
        private var hLoginType : PSLoginType? = null
        private var hErrorListener: ((PSError) -> Unit)? = null
        private var hSuccessListener: ((Int) -> Unit)? = null

        override fun onResponse(listener: (Int) -> Unit): DnsLoginBuilder {
            hSuccessListener = listener
            return this
        }

        override fun onError(listener: (PSError) -> Unit): DnsLoginBuilder {
            hErrorListener = listener
            return this
        }

        override fun setAsDefaultProfile(): DnsLoginBuilder {
            hIsCurrentLogin = true
            return this
        }

        fun setPlaylistName(playlistName: String): DnsLoginBuilder {
            hPlaylistName = playlistName
            return this
        }

        fun setDns(dnsName: String): DnsLoginBuilder {
            hDnsName = dnsName
            return this
        }

        fun setResellerCode(code: String): DnsLoginBuilder {
            hResellerCode = code
            return this
        }

        fun setDnsId(dnsId: Int): DnsLoginBuilder {
            hDnsId = dnsId
            return this
        }

        /**
         * Unlike the stream builders, this execute does not set requestType; the config gets only
         * the DNS-related fields and the flags.
         */
        fun execute() {
            val hPsConfig = PSConfig()
            hPsConfig.loginType = hLoginType
            hPsConfig.username = hUsername
            hPsConfig.password = hPassword
            hPsConfig.playlistName = hPlaylistName
            hPsConfig.dnsName = hDnsName
            hPsConfig.isCurrentLogin = hIsCurrentLogin
            hPsConfig.resellerCode = hResellerCode
            hPsConfig.dnsId = hDnsId
            val hPSLoginRequest = PSLoginRequest()
            hPSLoginRequest.hSuccessListener = hSuccessListener
            hPSLoginRequest.hErrorListener = hErrorListener
            hPSLoginRequest.init(hPsConfig)
        }

        /**
         * The type is fixed to DNS_LOGIN here. A builder made with the no-argument constructor
         * therefore has no type, and init rejects it with -1.
         */
        constructor(username: String, password: String) : this() {
            this.hUsername = username
            this.hPassword = password
            this.hLoginType = PSLoginType.DNS_LOGIN
        }
    }

    /**
     * Code-based login that always targets the onlineLogin base URL, whatever type is passed in.
     */
    class CodeLoginBuilder() : PSLoginRequestBuilder {
        private var hIsCurrentLogin = false
        private var hLoginCode: String? = null
        private var hLoginType: PSLoginType? = null
        private var hAppName: String? = null
        private var hErrorListener: ((PSError) -> Unit)? = null
        private var hSuccessListener: ((Int) -> Unit)? = null

        override fun onResponse(listener: (Int) -> Unit): CodeLoginBuilder {
            hSuccessListener = listener
            return this
        }

        override fun onError(listener: (PSError) -> Unit): CodeLoginBuilder {
            hErrorListener = listener
            return this
        }

        override fun setAsDefaultProfile(): CodeLoginBuilder {
            hIsCurrentLogin = true
            return this
        }

        fun setAppName(appName: String): CodeLoginBuilder {
            hAppName = appName
            return this
        }

        fun execute() {
            val hPsConfig = PSConfig()
            hPsConfig.loginType = hLoginType
            hPsConfig.loginCode = hLoginCode
            hPsConfig.isCurrentLogin = hIsCurrentLogin
            hPsConfig.appName = hAppName
            val hPSLoginRequest = PSLoginRequest()
            // A PSLoginRequest is created before baseUrl is set so that its injected psData can
            // supply the URL; that same instance then runs init.
            hPsConfig.baseUrl = hPSLoginRequest.psData.getBaseUrls().onlineLogin
            hPSLoginRequest.hSuccessListener = hSuccessListener
            hPSLoginRequest.hErrorListener = hErrorListener
            hPSLoginRequest.init(hPsConfig)
        }


        constructor(qrCode: String, loginType: PSLoginType) : this() {
            this.hLoginCode = qrCode
            this.hLoginType = loginType
        }
    }

    /**
     * Needs both id and pin from the secondary constructor. The login type decides both the base
     * URL chosen in execute and the callback chosen in init.
     */
    class UserIdPinBuilder() : PSLoginRequestBuilder {
        private var hUserId: String? = null
        private var hUserPin: String? = null
        private var hIsCurrentLogin = false
        private var hLoginType: PSLoginType? = null
        private var hErrorListener: ((PSError) -> Unit)? = null
        private var hSuccessListener: ((Int) -> Unit)? = null

        override fun onResponse(listener: (Int) -> Unit): UserIdPinBuilder {
            hSuccessListener = listener
            return this
        }

        override fun onError(listener: (PSError) -> Unit): UserIdPinBuilder {
            hErrorListener = listener
            return this
        }

        override fun setAsDefaultProfile(): UserIdPinBuilder {
            hIsCurrentLogin = true
            return this
        }

        fun execute() {
            val hPsConfig = PSConfig()
            hPsConfig.loginType = hLoginType
            hPsConfig.userId = hUserId
            hPsConfig.userPin = hUserPin
            hPsConfig.isCurrentLogin = hIsCurrentLogin
            val hPSLoginRequest = PSLoginRequest()
            // USER_ID_PIN posts to onlineLogin; any other type, USER_ID_PIN_REGISTER included,
            // posts to onlineRegister.
            if (hLoginType == PSLoginType.USER_ID_PIN) {
                hPsConfig.baseUrl = hPSLoginRequest.psData.getBaseUrls().onlineLogin
            } else {
                hPsConfig.baseUrl = hPSLoginRequest.psData.getBaseUrls().onlineRegister
            }
            hPSLoginRequest.hSuccessListener = hSuccessListener
            hPSLoginRequest.hErrorListener = hErrorListener
            hPSLoginRequest.init(hPsConfig)
        }

        constructor(userId: String, userPin: String, loginType: PSLoginType) : this() {
            this.hUserId = userId
            this.hUserPin = userPin
            this.hLoginType = loginType
        }
    }

    /**
     * The code is stored as loginCode. The register type ignores it, because init builds that body
     * without arguments.
     */
    class QrCodeLoginBuilder() : PSLoginRequestBuilder {
        private var hIsCurrentLogin = false
        private var hQrCode: String? = null
        private var hLoginType: PSLoginType? = null
        private var hErrorListener: ((PSError) -> Unit)? = null
        private var hSuccessListener: ((Int) -> Unit)? = null

        override fun onResponse(listener: (Int) -> Unit): QrCodeLoginBuilder {
            hSuccessListener = listener
            return this
        }

        override fun onError(listener: (PSError) -> Unit): QrCodeLoginBuilder {
            hErrorListener = listener
            return this
        }

        override fun setAsDefaultProfile(): QrCodeLoginBuilder {
            hIsCurrentLogin = true
            return this
        }

        fun execute() {
            val hPsConfig = PSConfig()
            hPsConfig.loginType = hLoginType
            hPsConfig.loginCode = hQrCode
            hPsConfig.isCurrentLogin = hIsCurrentLogin
            val hPSLoginRequest = PSLoginRequest()
            // QR_CODE and CODELOGIN use onlineLogin; any other type, such as QR_CODE_REGISTER,
            // uses onlineRegister.
            when (hLoginType) {
                PSLoginType.QR_CODE, PSLoginType.CODELOGIN -> hPsConfig.baseUrl = hPSLoginRequest.psData.getBaseUrls().onlineLogin
                else -> hPsConfig.baseUrl = hPSLoginRequest.psData.getBaseUrls().onlineRegister
            }
            hPSLoginRequest.hSuccessListener = hSuccessListener
            hPSLoginRequest.hErrorListener = hErrorListener
            hPSLoginRequest.init(hPsConfig)
        }

        constructor(qrCode: String, loginType: PSLoginType) : this() {
            this.hQrCode = qrCode
            this.hLoginType = loginType
        }
    }

    /**
     * Fields and execute match XstreamLoginBuilder. Both stream types share one branch in init,
     * but a failed cloud sync gives ONESTREAM no listener call, while XSTREAM reports 2.
     */
    class OneStreamLoginBuilder() : PSLoginRequestBuilder {
        private var hUsername: String? = null
        private var hPassword: String? = null
        private var hIsCurrentLogin = false
        private var hPlaylistName: String? = null
        private var hPsLoginType: PSLoginType? = null
        private var hBaseUrl: String? = null
        private var hErrorListener: ((PSError) -> Unit)? = null
        private var hSuccessListener: ((Int) -> Unit)? = null

        override fun onResponse(listener: (Int) -> Unit): OneStreamLoginBuilder {
            hSuccessListener = listener
            return this
        }

        override fun onError(listener: (PSError) -> Unit): OneStreamLoginBuilder {
            hErrorListener = listener
            return this
        }

        override fun setAsDefaultProfile(): OneStreamLoginBuilder {
            hIsCurrentLogin = true
            return this
        }

        fun setPlaylistName(playlistName: String): OneStreamLoginBuilder {
            hPlaylistName = playlistName
            return this
        }

        fun setUsername(username: String): OneStreamLoginBuilder {
            hUsername = username
            return this
        }

        fun setPassword(password: String): OneStreamLoginBuilder {
            hPassword = password
            return this
        }

        /**
         * The playlist name reaches checkContentLength, and a missing name there leads to error 3
         * when the reported size is -1.
         */
        fun execute() {
            val hPsConfig = PSConfig()
            hPsConfig.requestType = PSRequestType.LOGIN
            hPsConfig.loginType = hPsLoginType
            hPsConfig.baseUrl = hBaseUrl
            hPsConfig.username = hUsername
            hPsConfig.password = hPassword
            hPsConfig.playlistName = hPlaylistName
            hPsConfig.isCurrentLogin = hIsCurrentLogin
            val hPSLoginRequest = PSLoginRequest()
            hPSLoginRequest.hSuccessListener = hSuccessListener
            hPSLoginRequest.hErrorListener = hErrorListener
            hPSLoginRequest.init(hPsConfig)
        }

        /**
         * Both values come only from this constructor. With the no-argument form, init gets a null
         * type and reports -1.
         */
        constructor(baseUrl: String, psLoginType: PSLoginType) : this() {
            hPsLoginType = psLoginType
            hBaseUrl = baseUrl
        }
    }
}
