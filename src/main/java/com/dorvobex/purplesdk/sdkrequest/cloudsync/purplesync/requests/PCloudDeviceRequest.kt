/*
 * Sends cloud device requests (activating a device on a plan, adding a device, listing devices and
 * listing plans) and reports each outcome through two optional listeners. Callers use one of the
 * nested builders, which store the inputs and listeners. Their execute() fills a fresh
 * CloudConfig, creates a new PCloudDeviceRequest, copies both listeners onto it and calls the
 * matching private method. That method checks the config values it needs, builds the URL from
 * baseUrl and hands an SdkResponseCallback to PSCloudApiRepository. The callback maps
 * ApiErrorException to error code 27 and any other Throwable to 1, missing config values give
 * error 6, and each kind of success carries its own response code.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.purplesync.requests

import callbacks.SdkResponseCallback
import com.dorvobex.purplesdk.sdkmodels.PSCloudError
import com.dorvobex.purplesdk.sdkmodels.cloudsync.AddDeviceModel
import com.dorvobex.purplesdk.sdkrequest.cloudsync.purplesync.builders.PCloudDeviceRequestBuilder
import com.dorvobex.purplesdk.sdkretrofit.repositories.PSCloudApiRepository
import com.dorvobex.purplesdk.sdkutils.CloudConfig
import exceptions.ApiErrorException
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import sanitizer.sanitize
import app.api.ApiUrls.addDeviceUrl
import app.api.ApiUrls.deviceActiveUrl
import app.api.ApiUrls.getDeviceUrl
import app.api.ifAllNotNull
import app.api.ifAllNotNull as ifBothNotNull
import app.api.ApiUrls.planUrl

/**
 * The nested builders create a new instance on every execute(), so listeners set for one request
 * never reach another.
 */
class PCloudDeviceRequest : KoinComponent {

    /**
     * Koin resolves this lazily on first access, so the repository must be registered in the Koin
     * module before any request method runs.
     */
    private val psCloudApiRepository: PSCloudApiRepository by inject()

    /**
     * Both listeners are nullable; when a builder was given none, every ?.invoke below is skipped
     * and that outcome is dropped without notice.
     */
    private var hSuccessListener: ((responseCode: Int, response: Any?) -> Unit)? = null
    private var hErrorListener: ((error: PSCloudError) -> Unit)? = null

    /**
     * Requires baseUrl, deviceId and planId. deviceId and planId are sent as the device_id and
     * plan_id entries of the params map, and a success is reported with response code 21 and the
     * raw response object.
     */
    private fun activateDeviceCloudUser(cloudConfig: CloudConfig) {
        // The lambda receives the three checked values; when ifAllNotNull yields null, the elvis
        // branch below reports error 6 instead.
        ifAllNotNull(
            cloudConfig.baseUrl,
            cloudConfig.deviceId,
            cloudConfig.planId
        ) { baseUrl, hDeviceId, hPlanId ->
            val params = mapOf(
                "device_id" to hDeviceId,
                "plan_id" to hPlanId
            )
            psCloudApiRepository.callActivateDeviceCloudUser(deviceActiveUrl(baseUrl), params,
                object : SdkResponseCallback {
                    // An ApiErrorException keeps its own message in the error, with code 27. Every
                    // other Throwable becomes code 1 and is passed without an explicit message.
                    override fun onSdkError(t: Throwable) {
                        super.onSdkError(t)
                        when (t) {
                            is ApiErrorException -> {
                                hErrorListener?.invoke(
                                    PSCloudError(
                                        t,
                                        27,
                                        t.message
                                    )
                                )
                            }

                            else -> {
                                hErrorListener?.invoke(PSCloudError(t, 1))
                            }
                        }
                    }

                    override fun onSdkResponse(o: Any?) {
                        super.onSdkResponse(o)
                        hSuccessListener?.invoke(21, o)
                    }

                    // Token callbacks only reach the interface's default handling and never reach
                    // either listener.
                    override fun onSdkToken(s: String) {
                        super.onSdkToken(s)
                    }
                })
        } ?: kotlin.run {
            // Reached when a required value is null; the listener gets an IllegalStateException
            // and error code 6, both carrying the same message text.
            hErrorListener?.invoke(
                PSCloudError(
                    exception = IllegalStateException("Do not forget to pass required credential"),
                    errorCode = 6,
                    errorMessage = "Do not forget to pass required credential"
                )
            )
        }
    }

    /**
     * Needs baseUrl and an AddDeviceModel. The model is passed to the repository as it is, and
     * only a String response can count as success.
     */
    private fun addDeviceCloudUser(cloudConfig: CloudConfig) {
        ifBothNotNull(cloudConfig.baseUrl, cloudConfig.addDeviceModel) { baseUrl, addDeviceModel ->
            psCloudApiRepository.callAddDeviceCloudUser(addDeviceUrl(baseUrl), addDeviceModel,
                object : SdkResponseCallback {
                    override fun onSdkError(t: Throwable) {
                        super.onSdkError(t)
                        when (t) {
                            is ApiErrorException -> {
                                hErrorListener?.invoke(
                                    PSCloudError(
                                        t,
                                        27,
                                        t.message
                                    )
                                )
                            }

                            else -> {
                                hErrorListener?.invoke(PSCloudError(t, 1))
                            }
                        }
                    }

                    override fun onSdkResponse(o: Any?) {
                        super.onSdkResponse(o)
                        // A non-string response ends in a generic error.
                        (o as? String)?.also {
                            // The try also encloses the success listener call, so an exception
                            // thrown by the caller's own listener is reported to the error
                            // listener as code 26.
                            try {
                                // If sanitize returns null, the success listener still fires with
                                // code 9 and an empty string, so this path never hands the caller
                                // a null payload.
                                it.sanitize()?.let { nData ->
                                    hSuccessListener?.invoke(9, nData)
                                } ?: hSuccessListener?.invoke(9, "")
                            } catch (e: Exception) {
                                // The caught exception itself is not passed on; a new Throwable
                                // carries only its localized message, which may be null.
                                hErrorListener?.invoke(
                                    PSCloudError(
                                        Throwable(e.localizedMessage),
                                        26,
                                        e.localizedMessage
                                    )
                                )
                            }
                        } ?: kotlin.run {
                            // For example, o = null or a parsed object instead of text gives error
                            // code 0 with a bare Throwable.
                            hErrorListener?.invoke(PSCloudError(Throwable(), 0))
                        }
                    }

                    override fun onSdkToken(s: String) {
                        super.onSdkToken(s)
                    }
                })
        } ?: kotlin.run {
            hErrorListener?.invoke(
                PSCloudError(
                    exception = IllegalStateException("Do not forget to pass required credential"),
                    errorCode = 6,
                    errorMessage = "Do not forget to pass required credential"
                )
            )
        }
    }

    /**
     * Needs only baseUrl; the response object is forwarded unchanged with success code 19.
     */
    private fun getDevicesListCloudUser(cloudConfig: CloudConfig) {
        val baseUrl = cloudConfig.baseUrl
        // Copying baseUrl into a local val lets the null check smart-cast it for getDeviceUrl.
        if (baseUrl != null) {
            psCloudApiRepository.callGetDevicesListCloudUser(getDeviceUrl(baseUrl),
                object : SdkResponseCallback {
                    override fun onSdkError(t: Throwable) {
                        super.onSdkError(t)
                        when (t) {
                            is ApiErrorException -> {
                                hErrorListener?.invoke(
                                    PSCloudError(
                                        t,
                                        27,
                                        t.message
                                    )
                                )
                            }

                            else -> {
                                hErrorListener?.invoke(PSCloudError(t, 1))
                            }
                        }
                    }

                    override fun onSdkResponse(o: Any?) {
                        super.onSdkResponse(o)
                        hSuccessListener?.invoke(19, o)
                    }

                    override fun onSdkToken(s: String) {
                        super.onSdkToken(s)
                    }
                })
        } else {
            hErrorListener?.invoke(
                PSCloudError(
                    exception = IllegalStateException("Do not forget to pass required credential"),
                    errorCode = 6,
                    errorMessage = "Do not forget to pass required credential"
                )
            )
        }
    }


    /**
     * Follows the same flow as getDevicesListCloudUser but calls planUrl, and reports success with
     * code 20.
     */
    private fun getPlanListCloud(cloudConfig: CloudConfig) {
        val baseUrl = cloudConfig.baseUrl
        if (baseUrl != null) {
            psCloudApiRepository.callGetPlanListCloud(planUrl(baseUrl), object : SdkResponseCallback {
                override fun onSdkError(t: Throwable) {
                    super.onSdkError(t)
                    when (t) {
                        is ApiErrorException -> {
                            hErrorListener?.invoke(
                                PSCloudError(t, 27, t.message)
                            )
                        }

                        else -> {
                            hErrorListener?.invoke(PSCloudError(t, 1))
                        }
                    }
                }

                override fun onSdkResponse(o: Any?) {
                    super.onSdkResponse(o)
                    hSuccessListener?.invoke(20, o)
                }

                override fun onSdkToken(s: String) {
                    super.onSdkToken(s)
                }
            })
        } else {
            hErrorListener?.invoke(
                PSCloudError(
                    exception = IllegalStateException("Do not forget to pass required credential"),
                    errorCode = 6,
                    errorMessage = "Do not forget to pass required credential"
                )
            )
        }
    }


    /**
     * Builder for the activation request; its calls can be chained in any order before execute().
     */
    class ActivateDeviceCloudUserBuilder : PCloudDeviceRequestBuilder {
        private var deviceId: String? = null
        private var planId: String? = null
        private var hSuccessListener: ((responseCode: Int, response: Any?) -> Unit)? = null
        private var hErrorListener: ((error: PSCloudError) -> Unit)? = null

        /**
         * Both values are non-null here, but they stay null in the builder until this method is
         * called.
         */
        fun setRequiredParams(
            deviceId: String,
            planId: String
        ): ActivateDeviceCloudUserBuilder {
            this.deviceId = deviceId
            this.planId = planId
            return this
        }

        override fun onErrorResponse(listener: (error: PSCloudError) -> Unit): ActivateDeviceCloudUserBuilder {
            this.hErrorListener = listener
            return this
        }

        override fun onSuccessResponse(listener: (responseCode: Int, response: Any?) -> Unit): ActivateDeviceCloudUserBuilder {
            this.hSuccessListener = listener
            return this
        }

        /**
         * Only deviceId and planId are set on the new config, and baseUrl is whatever a fresh
         * CloudConfig holds. If setRequiredParams was skipped, the null values go on to the
         * ifAllNotNull check.
         */
        fun execute() {
            val cloudCredentials = CloudConfig()
            cloudCredentials.deviceId = deviceId
            cloudCredentials.planId = planId
            // Nested classes may set the outer class's private listener fields. The listeners are
            // copied at this moment, so changing them on the builder afterwards does not affect
            // this request, and each execute() call sends a new request.
            PCloudDeviceRequest().apply {
                hSuccessListener = this@ActivateDeviceCloudUserBuilder.hSuccessListener
                hErrorListener = this@ActivateDeviceCloudUserBuilder.hErrorListener
            }.activateDeviceCloudUser(cloudCredentials)
        }
    }


    /**
     * Builder for adding a device. With no model set, execute() still runs, and the config's
     * addDeviceModel is null when it reaches ifBothNotNull.
     */
    class AddDeviceCloudUserBuilder : PCloudDeviceRequestBuilder {
        private var addDeviceModel: AddDeviceModel? = null
        private var hSuccessListener: ((responseCode: Int, response: Any?) -> Unit)? = null
        private var hErrorListener: ((error: PSCloudError) -> Unit)? = null

        /**
         * A null argument is ignored, so an earlier non-null model is kept rather than cleared.
         */
        fun setAddDeviceModel(addDeviceModel: AddDeviceModel?): AddDeviceCloudUserBuilder {
            if (addDeviceModel != null) {
                this.addDeviceModel = addDeviceModel
            }
            return this
        }

        override fun onErrorResponse(listener: (error: PSCloudError) -> Unit): AddDeviceCloudUserBuilder {
            this.hErrorListener = listener
            return this
        }

        override fun onSuccessResponse(listener: (responseCode: Int, response: Any?) -> Unit): AddDeviceCloudUserBuilder {
            this.hSuccessListener = listener
            return this
        }

        fun execute() {
            val cloudCredentials = CloudConfig()
            cloudCredentials.addDeviceModel = addDeviceModel

            PCloudDeviceRequest().apply {
                hSuccessListener = this@AddDeviceCloudUserBuilder.hSuccessListener
                hErrorListener = this@AddDeviceCloudUserBuilder.hErrorListener
            }.addDeviceCloudUser(cloudCredentials)
        }
    }

    /**
     * Builder for listing devices; it takes no inputs besides the two listeners.
     */
    class GetDevicesListCloudUserBuilder : PCloudDeviceRequestBuilder {
        private var hSuccessListener: ((responseCode: Int, response: Any?) -> Unit)? = null
        private var hErrorListener: ((error: PSCloudError) -> Unit)? = null

        override fun onErrorResponse(listener: (error: PSCloudError) -> Unit): GetDevicesListCloudUserBuilder {
            this.hErrorListener = listener
            return this
        }

        override fun onSuccessResponse(listener: (responseCode: Int, response: Any?) -> Unit): GetDevicesListCloudUserBuilder {
            this.hSuccessListener = listener
            return this
        }

        /**
         * The config holds only its defaults, so whether the request is sent depends on the
         * baseUrl of a new CloudConfig.
         */
        fun execute() {
            val cloudCredentials = CloudConfig()
            PCloudDeviceRequest().apply {
                hSuccessListener = this@GetDevicesListCloudUserBuilder.hSuccessListener
                hErrorListener = this@GetDevicesListCloudUserBuilder.hErrorListener
            }.getDevicesListCloudUser(cloudCredentials)
        }
    }

    /**
     * Builder for listing plans; it works the same way as GetDevicesListCloudUserBuilder.
     */
    class GetPlanListCloudBuilder : PCloudDeviceRequestBuilder {
        private var hSuccessListener: ((responseCode: Int, response: Any?) -> Unit)? = null
        private var hErrorListener: ((error: PSCloudError) -> Unit)? = null

        override fun onErrorResponse(listener: (error: PSCloudError) -> Unit): GetPlanListCloudBuilder {
            this.hErrorListener = listener
            return this
        }

        override fun onSuccessResponse(listener: (responseCode: Int, response: Any?) -> Unit): GetPlanListCloudBuilder {
            this.hSuccessListener = listener
            return this
        }

        fun execute() {
            val cloudCredentials = CloudConfig()
            PCloudDeviceRequest().apply {
                hSuccessListener = this@GetPlanListCloudBuilder.hSuccessListener
                hErrorListener = this@GetPlanListCloudBuilder.hErrorListener
            }.getPlanListCloud(cloudCredentials)
        }
    }
}
