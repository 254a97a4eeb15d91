/*
 * Loads an app's configuration in two stages and hands the result to a caller-supplied listener.
 * The inner builder collects a config URL, app identifiers, a debug flag and the two listeners.
 * Its execute() packs these into PSRemoteConfigurations and calls init. init fetches and parses
 * the first-stage config, saves it, and, if that config names a main config URL, fetches, decodes
 * and merges the main config onto it. Both listeners and the current config live on the outer
 * instance. Every non-error path ends in sendConfigToApp, and failed fetches or unreadable first
 * responses fall back to the cached config when one exists.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

import android.util.Base64
import app.api.ConfigJsonMapper
import app.api.isBlankOrNull
import com.dorvobex.purplesdk.sdkmodels.ConfigModel
import com.dorvobex.purplesdk.sdkmodels.PSError
import com.dorvobex.purplesdk.sdkrequest.builders.PSConfigRequestBuilder
import com.dorvobex.purplesdk.sdkretrofit.repositories.PSApiRepository
import com.dorvobex.purplesdk.sdkutils.AnalyticsManager
import com.dorvobex.purplesdk.sdkutils.PSData
import com.dorvobex.purplesdk.sdkutils.PSRemoteConfigurations
import auth.AuthRepository
import callbacks.SdkCallback
import org.json.JSONException
import org.json.JSONObject
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.nio.charset.StandardCharsets

class PSConfigRequest : KoinComponent {

    private val TAG = PSConfigRequest::class.java.simpleName

    /**
     * Both stay null until the builder's onResponse/onError set them. Because they are called with
     * ?., a result or error arriving before they are set is silently dropped.
     */
    private var hConfigListener: ((ConfigModel) -> Unit)? = null
    private var hErrorListener: ((PSError) -> Unit)? = null

    /**
     * These are resolved lazily through Koin on first access, so Koin must already be started when
     * init runs.
     */
    private val psApiRepository: PSApiRepository by inject()
    private val psCountlyEvent: AnalyticsManager by inject()
    /**
     * The shared config holder. sendConfigToApp reads psData.configModel, so every path must
     * assign it before delivering.
     */
    private val psData: PSData by inject()

    /** Falls back to the cached config, or reports an error if none is cached. */
    private fun fetchRemoteConfigFromCache(errorCode: Int) {
        if (AuthRepository.hasCachedConfig()) {
            // The cached config replaces the in-memory one and is then delivered exactly like a
            // fetched config, including the analytics start-up.
            psData.configModel = AuthRepository.cachedConfig()
            sendConfigToApp()
        } else {
            // Error codes seen here: 1 when a fetch fails, 2 when the first response is empty,
            // not a String or not valid JSON.
            hErrorListener?.invoke(PSError(IllegalStateException("Something went wrong"),errorCode))
        }
    }

    /**
     * init function to save the configurations
     */
    private fun init(builder: PSRemoteConfigurations) {
        // When no URL was given (the no-argument builder constructor), no request is made and
        // error code 6 is reported instead.
        builder.hConfigUrl?.also {
            psApiRepository.commonGetAPIScope(5, it, object : SdkCallback {
                override fun onSdkResponse(obj: Any?) {
                    super.onSdkResponse(obj)
                    (obj as? String)?.also {
                        if (it.isNotEmpty()) {
                            // The return leaves onSdkResponse, so unparseable JSON goes to the
                            // cache fallback and nothing below is attempted.
                            val json = try { JSONObject(it) } catch (e: JSONException) { fetchRemoteConfigFromCache(2); return }
                            psData.configModel = ConfigJsonMapper.parseConfig(json, builder)
                            // This runs before the main fetch, so the cache holds the first-stage
                            // config whatever the main fetch does. The merged result built below
                            // is never saved here.
                            AuthRepository.saveConfig(psData.configModel)
                            // A null or blank main URL means the first-stage config is final and
                            // is delivered directly.
                            if(psData.configModel.main_config_url.isBlankOrNull().not()) {
                                psApiRepository.codeModeConfigAPI(psData.configModel.main_config_url, object : SdkCallback {
                                    override fun onSdkResponse(obj: Any?) {
                                        super.onSdkResponse(obj)
                                        (obj as? String)?.also {
                                            var tempData = it
                                            // The main config arrives Base64-encoded four times over
                                            for (i in 1..4){
                                                // A failure in any round yields "", and later rounds
                                                // decode "" back to "". For example, if round 2
                                                // throws, rounds 3 and 4 stay empty and the check
                                                // below takes the empty branch.
                                                tempData = try { String(Base64.decode(tempData, Base64.DEFAULT), StandardCharsets.UTF_8) } catch (e: IllegalArgumentException) { "" }
                                            }
                                            if (tempData.isNotEmpty()) {
                                                // The decoded main config is merged onto the
                                                // first-stage config rather than replacing it; one
                                                // that is not valid JSON delivers the first-stage config.
                                                psData.configModel = ConfigJsonMapper.parseConfigWithBase(try { JSONObject(tempData) } catch (e: JSONException) { sendConfigToApp(); return }, psData.configModel, builder)
                                                sendConfigToApp()
                                            } else {
                                                // An empty or undecodable payload still delivers the
                                                // first-stage config instead of reporting an error.
                                                sendConfigToApp()
                                            }
                                        }?:kotlin.run {
                                            // A non-String response delivers the first-stage
                                            // config already in psData.
                                            sendConfigToApp()
                                        }

                                    }

                                    override fun onSdkError(throwable: Throwable) {
                                        super.onSdkError(throwable)
                                        // Unlike an empty payload, a failed main fetch goes to the
                                        // cache fallback rather than delivering the in-memory
                                        // first-stage config.
                                        fetchRemoteConfigFromCache(1)

                                    }
                                })
                            } else {
                                sendConfigToApp()
                            }
                        } else {
                            fetchRemoteConfigFromCache(2)
                        }
                    }?:kotlin.run {
                        // A first response that is not a String is treated like an empty one.
                        fetchRemoteConfigFromCache(2)
                    }
                }

                /**
                 * Handle Error came into response
                 */
                override fun onSdkError(throwable: Throwable) {
                    super.onSdkError(throwable)
                    // A failed first-stage fetch tries the cache and reports code 1 if nothing is
                    // cached.
                    fetchRemoteConfigFromCache(1)

                }
            })
        } ?: run {
            hErrorListener?.invoke(
                PSError(
                    IllegalStateException(
                        "Do not forget to pass required credential"
                    ),6
                )
            )

        }
    }

    /**
     * Send back the configs
     */
    private fun sendConfigToApp() {
        // Analytics is started on every delivery, including cache deliveries, and always before
        // the listener sees the config.
        psCountlyEvent.initAnalytics()
        hConfigListener?.invoke(psData.configModel)
    }

    /**
     * Here will create the inner builder class
     */
    inner class ConfigRequestBuilder : PSConfigRequestBuilder {

        private var hConfigUrl: String? = null
        private var hAppName: String? = null
        private var hAppCode: String? = null
        private var hApplicationId: String? = null
        private var hIsDebugMode: Boolean = false

        /**
         * Leaves hConfigUrl null, so execute() ends in the code 6 error unless the URL is set
         * another way.
         */
        constructor()

        constructor(configUrl: String) {
            this.hConfigUrl = configUrl
        }

        /**
         * Stored on the outer instance, so another builder created from the same PSConfigRequest
         * overwrites it.
         */
        override fun onError(listener: (PSError) -> Unit): ConfigRequestBuilder {
            this@PSConfigRequest.hErrorListener = listener
            return this
        }

        override fun onResponse(listener: (ConfigModel) -> Unit): ConfigRequestBuilder {
            this@PSConfigRequest.hConfigListener = listener
            return this
        }

        override fun setFirebaseAppName(firebaseAppName: String): ConfigRequestBuilder {
            this.hAppName = firebaseAppName
            return this
        }

        override fun setAppCode(appCode: String): ConfigRequestBuilder {
            this.hAppCode = appCode
            return this
        }

        override fun setApplicationId(applicationId: String): ConfigRequestBuilder {
            this.hApplicationId = applicationId
            return this
        }

        override fun setIsDebug(isDebug: Boolean): ConfigRequestBuilder {
            this.hIsDebugMode = isDebug
            return this
        }

        /**
         * Snapshots the builder's current values, so setters called after execute() have no effect
         * on this request.
         */
        fun execute() {
            val psBuiltRemoteConfigurations = PSRemoteConfigurations()
            psBuiltRemoteConfigurations.apply {
                hConfigUrl = this@ConfigRequestBuilder.hConfigUrl
                hAppName = this@ConfigRequestBuilder.hAppName
                hAppCode = this@ConfigRequestBuilder.hAppCode
                hApplicationId = this@ConfigRequestBuilder.hApplicationId
                hIsDebug = hIsDebugMode
            }

            /*setup credentials*/
            this@PSConfigRequest.init(psBuiltRemoteConfigurations)

        }

    }
}
