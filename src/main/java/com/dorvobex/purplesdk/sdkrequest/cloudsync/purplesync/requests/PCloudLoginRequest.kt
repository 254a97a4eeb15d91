/*
 * Sends five account requests to a cloud API (login, registration, password change, forgotten
 * password and password reset) and reports each outcome through two callbacks supplied by the
 * caller. Each nested builder collects its inputs through chained setters and listener
 * registrations. Its execute() then copies those inputs into a fresh CloudConfig, creates a new
 * outer instance, hands it the two listeners and calls the matching private method. That method
 * checks that the base URL and every required value are non-null, builds a form map and passes it
 * with the endpoint URL to PSCloudApiRepository. The repository's callback turns the reply into
 * either a success call carrying a fixed request number or a PSCloudError with a numeric code.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.purplesync.requests

import app.api.ApiUrls.changePasswordUrl
import app.api.ApiUrls.forgotPasswordUrl as forgetPasswordUrl
import app.api.isBlankOrNull
import app.api.ApiUrls.loginUrl
import app.api.ApiUrls.registerUrl
import app.api.ApiUrls.resetPasswordUrl
import app.api.ifAllNotNull as runWithCredentials2
import app.api.ifAllNotNull as runWithCredentials3
import app.api.ifAllNotNull as runWithCredentials4
import app.api.ifAllNotNull as runWithCredentials5
import callbacks.SdkResponseCallback
import com.dorvobex.purplesdk.sdkmodels.PSCloudError
import com.dorvobex.purplesdk.sdkmodels.PurpleUserLoginCModel
import com.dorvobex.purplesdk.sdkrequest.cloudsync.purplesync.builders.PCloudLoginRequestBuilder
import com.dorvobex.purplesdk.sdkretrofit.repositories.PSCloudApiRepository
import com.dorvobex.purplesdk.sdkutils.CloudConfig
import exceptions.ApiErrorException
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import sanitizer.sanitize
import auth.AuthRepository

class PCloudLoginRequest : KoinComponent {
    /**
     * Resolved from Koin on first access, so the repository binding must be registered before any
     * request gets past its null check. A request that is missing a required value never touches
     * it.
     */
    private val psCloudApiRepository: PSCloudApiRepository by lazy { get() }
    /**
     * Assigned by a builder's execute() right after construction. It receives a request number and
     * the sanitized reply body: 1 for login, 4 for register, 8 for change password, 6 for
     * forgotten password and 7 for reset. Each execute() makes its own outer instance, so
     * listeners are never shared between requests.
     */
    private var hSuccessListener: ((requestNo: Int, response: String) -> Unit)? = null
    /**
     * Receives every failure for the request. Every call site uses a safe call, so when this is
     * left null, failures reach no one.
     */
    private var hErrorListener: ((psCloudError: PSCloudError) -> Unit)? = null

    // Login
    class LoginCloudUserBuilder : PCloudLoginRequestBuilder {
        /**
         * Builder fields stay null until a non-blank value is given. A field still null at
         * execute() makes the private method report code 6 instead of sending anything.
         */
        private var email: String? = null
        private var password: String? = null
        private var hSuccessListener: ((requestNo: Int, response: String) -> Unit)? = null
        private var hErrorListener: ((psCloudError: PSCloudError) -> Unit)? = null

        fun setEmail(email: String): LoginCloudUserBuilder {
            if (email.isBlankOrNull()) return this
            this.email = email
            return this
        }

        fun setPassword(password: String): LoginCloudUserBuilder {
            // Same skipping rule as setEmail: a blank password never replaces or clears a
            // previously set one.
            if (password.isBlankOrNull()) return this
            this.password = password
            return this
        }

        /**
         * Can be called more than once. Each call builds a new CloudConfig and a new outer
         * instance and sends another request with the current values. The base URL is never set
         * here, so it comes from whatever CloudConfig provides on construction.
         */
        fun execute() {
            val cloudConfig = CloudConfig()
            cloudConfig.email = email
            cloudConfig.password = password

            val requestBuilder = PCloudLoginRequest()
            // The listeners must be copied before loginCloudUser runs, because the response
            // callback reads these fields of the new instance, not the builder's own fields.
            requestBuilder.hSuccessListener = this.hSuccessListener
            requestBuilder.hErrorListener = this.hErrorListener
            requestBuilder.loginCloudUser(cloudConfig)
        }

        /**
         * Returns this so calls can be chained. Calling it again replaces the earlier listener
         * rather than adding a second one.
         */
        override fun onSuccessResponse(listener: ((requestNo: Int, response: String) -> Unit)): LoginCloudUserBuilder {
            this.hSuccessListener = listener
            return this
        }

        /**
         * Same replace-and-chain behaviour as onSuccessResponse, for the error listener.
         */
        override fun onErrorResponse(listener: ((psCloudError: PSCloudError) -> Unit)): LoginCloudUserBuilder {
            this.hErrorListener = listener
            return this
        }
    }

    /**
     * runWithCredentials3 is an import alias of ifAllNotNull, and the numeral only matches how
     * many values are passed. The elvis branch runs when that call yields null. baseUrl is checked
     * alongside the user's values, so an absent base URL is reported with the same credential
     * message and code 6.
     */
    private fun loginCloudUser(cloudConfig: CloudConfig) {
        // The block runs only when every value is present; otherwise the missing credential is reported
        runWithCredentials3(
            cloudConfig.baseUrl,
            cloudConfig.email,
            cloudConfig.password
        ) { baseUrl, email, password ->
            val params = mapOf(
                "email" to email,
                "password" to password
            )

            // Credentials are stored before the request is sent, so they stay saved even when the
            // login call later fails or is rejected.
            AuthRepository.saveUserCredentials(PurpleUserLoginCModel(email, password))

            psCloudApiRepository.callLoginCloudUser(
                loginUrl(baseUrl),
                params,
                object : SdkResponseCallback {
                    // An ApiErrorException becomes code 27 and carries the exception's message.
                    // Any other throwable becomes code 1 with no message argument.
                    override fun onSdkError(cause: Throwable) {
                        super.onSdkError(cause)
                        if (cause is ApiErrorException) {
                            hErrorListener?.invoke(
                                PSCloudError(
                                    cause,
                                    27,
                                    cause.message
                                )
                            )
                        } else {
                            hErrorListener?.invoke(PSCloudError(cause, 1))
                        }
                    }

                    // Outcomes for a reply: a String that sanitizes to non-null, with a success
                    // listener present, gives success(1, body). A null sanitize result, or no
                    // success listener, gives error 28. An exception from sanitize or from the
                    // success listener gives error 26. A non-String value, or a case no listener
                    // handled, gives error 0.
                    override fun onSdkResponse(value: Any?) {
                        super.onSdkResponse(value)
                        // Records whether some listener was called, so the code-0 fallback at the
                        // end fires only when nothing has been delivered yet.
                        var handled = false
                        if (value is String) {
                            try {
                                // Exceptions thrown here and inside the success listener are both
                                // caught below. A listener that throws after receiving the body
                                // therefore also triggers an error 26 call.
                                val response = value.sanitize()
                                response?.let {
                                    hSuccessListener?.let {
                                        it(1, response)
                                        handled = true
                                    }
                                }
                                // Reached when sanitize returned null or no success listener is
                                // registered. If there is no error listener either, handled stays
                                // false and the fallback's safe call does nothing.
                                if (!handled) {
                                    hErrorListener?.let {
                                        it(
                                            PSCloudError(
                                                Throwable(),
                                                28
                                            )
                                        )
                                        handled = true
                                    }
                                }
                            } catch (exception: Exception) {
                                // Both the throwable's message and the error's message field come
                                // from the caught exception's localized message, which can be
                                // null.
                                hErrorListener?.let {
                                    it(
                                        PSCloudError(
                                            Throwable(
                                                message = exception.localizedMessage
                                            ),
                                            26,
                                            exception.localizedMessage
                                        )
                                    )
                                    handled = true
                                }
                            }
                            // Returning here keeps the code-0 fallback from sending a second error
                            // after a listener has already run.
                            if (handled) return
                        }
                        // Non-String replies, such as a null value, come straight here and get
                        // code 0 with an empty Throwable.
                        hErrorListener?.invoke(PSCloudError(Throwable(), 0))
                    }
                }
            )
        } ?: run {
            // Every request in this class uses code 6 and this same fixed text when any required
            // value, including the base URL, is absent.
            hErrorListener?.invoke(
                PSCloudError(
                    IllegalStateException("Do not forget to pass required credential"),
                    6,
                    "Do not forget to pass required credential"
                )
            )
        }
    }

    // Register
    class RegisterCloudUserBuilder : PCloudLoginRequestBuilder {
        /**
         * Follows the same blank-skipping rules as the login builder. All four values are
         * required, so an unset first or last name blocks the request with code 6.
         */
        private var firstName: String? = null
        private var lastName: String? = null
        private var email: String? = null
        private var password: String? = null
        private var hSuccessListener: ((requestNo: Int, response: String) -> Unit)? = null
        private var hErrorListener: ((psCloudError: PSCloudError) -> Unit)? = null

        fun setFirstName(firstName: String): RegisterCloudUserBuilder {
            if (firstName.isBlankOrNull()) return this
            this.firstName = firstName
            return this
        }

        fun setLastName(lastName: String): RegisterCloudUserBuilder {
            if (lastName.isBlankOrNull()) return this
            this.lastName = lastName
            return this
        }

        fun setEmail(email: String): RegisterCloudUserBuilder {
            if (email.isBlankOrNull()) return this
            this.email = email
            return this
        }

        fun setPassword(password: String): RegisterCloudUserBuilder {
            if (password.isBlankOrNull()) return this
            this.password = password
            return this
        }

        /**
         * Copies all four values and, like login, leaves baseUrl to CloudConfig's own
         * construction.
         */
        fun execute() {
            val cloudConfig = CloudConfig()
            cloudConfig.firstName = firstName
            cloudConfig.lastName = lastName
            cloudConfig.email = email
            cloudConfig.password = password

            val requestBuilder = PCloudLoginRequest()
            // As in login, the listeners must be in place before registerCloudUser runs, since the
            // callback reads them from this new instance.
            requestBuilder.hSuccessListener = this.hSuccessListener
            requestBuilder.hErrorListener = this.hErrorListener
            requestBuilder.registerCloudUser(cloudConfig)
        }

        override fun onSuccessResponse(listener: ((requestNo: Int, response: String) -> Unit)): RegisterCloudUserBuilder {
            this.hSuccessListener = listener
            return this
        }

        override fun onErrorResponse(listener: ((psCloudError: PSCloudError) -> Unit)): RegisterCloudUserBuilder {
            this.hErrorListener = listener
            return this
        }
    }

    /**
     * Sends first_name, last_name, email and password. Unlike login, nothing is stored through
     * AuthRepository before or after the call.
     */
    private fun registerCloudUser(cloudConfig: CloudConfig) {
        runWithCredentials5(
            cloudConfig.baseUrl,
            cloudConfig.firstName,
            cloudConfig.lastName,
            cloudConfig.email,
            cloudConfig.password
        ) { baseUrl, firstName, lastName, email, password ->
            val params = mapOf(
                "first_name" to firstName,
                "last_name" to lastName,
                "email" to email,
                "password" to password
            )

            psCloudApiRepository.callRegisterCloudUser(
                registerUrl(baseUrl),
                params,
                object : SdkResponseCallback {
                    override fun onSdkError(cause: Throwable) {
                        super.onSdkError(cause)
                        // Uses the same error mapping as login: 27 with the message for
                        // ApiErrorException, otherwise 1.
                        if (cause is ApiErrorException) {
                            hErrorListener?.invoke(
                                PSCloudError(
                                    cause,
                                    27,
                                    cause.message
                                )
                            )
                        } else {
                            hErrorListener?.invoke(PSCloudError(cause, 1))
                        }
                    }

                    // Reply handling matches login except that the success request number is 4.
                    override fun onSdkResponse(value: Any?) {
                        super.onSdkResponse(value)
                        var handled = false
                        if (value is String) {
                            try {
                                val response = value.sanitize()
                                response?.let {
                                    hSuccessListener?.let {
                                        it(4, response)
                                        handled = true
                                    }
                                }
                                // A null sanitize result or a missing success listener gives error
                                // 28, as it does for login.
                                if (!handled) {
                                    hErrorListener?.let {
                                        it(
                                            PSCloudError(
                                                Throwable(),
                                                28
                                            )
                                        )
                                        handled = true
                                    }
                                }
                            } catch (exception: Exception) {
                                // An exception from sanitize or from the success listener is
                                // reported as code 26 with its localized message.
                                hErrorListener?.let {
                                    it(
                                        PSCloudError(
                                            Throwable(
                                                message = exception.localizedMessage
                                            ),
                                            26,
                                            exception.localizedMessage
                                        )
                                    )
                                    handled = true
                                }
                            }
                            if (handled) return
                        }
                        // Reached for non-String replies, or when neither listener handled a
                        // String reply, in which case this safe call also does nothing.
                        hErrorListener?.invoke(PSCloudError(Throwable(), 0))
                    }
                }
            )
        } ?: run {
            // Code 6 is sent when the base URL or any of the four registration values is null.
            hErrorListener?.invoke(
                PSCloudError(
                    IllegalStateException("Do not forget to pass required credential"),
                    6,
                    "Do not forget to pass required credential"
                )
            )
        }
    }

    // Change password
    class ChangePasswordCloudUserBuilder : PCloudLoginRequestBuilder {
        /**
         * Only these two values, plus the base URL from CloudConfig, are checked and sent for a
         * password change.
         */
        private var currentPassword: String? = null
        private var newPassword: String? = null
        private var hSuccessListener: ((requestNo: Int, response: String) -> Unit)? = null
        private var hErrorListener: ((psCloudError: PSCloudError) -> Unit)? = null

        fun setCurrentPassword(currentPassword: String): ChangePasswordCloudUserBuilder {
            if (currentPassword.isBlankOrNull()) return this
            this.currentPassword = currentPassword
            return this
        }

        fun setNewPassword(newPassword: String): ChangePasswordCloudUserBuilder {
            if (newPassword.isBlankOrNull()) return this
            this.newPassword = newPassword
            return this
        }


        /**
         * Sets only the two password fields on the fresh CloudConfig; the other CloudConfig values
         * are not touched here.
         */
        fun execute() {
            val cloudConfig = CloudConfig()
            cloudConfig.currentPassword = currentPassword
            cloudConfig.newPassword = newPassword

            val requestBuilder = PCloudLoginRequest()
            requestBuilder.hSuccessListener = this.hSuccessListener
            requestBuilder.hErrorListener = this.hErrorListener
            requestBuilder.changePasswordCloudUser(cloudConfig)
        }

        override fun onSuccessResponse(listener: ((requestNo: Int, response: String) -> Unit)): ChangePasswordCloudUserBuilder {
            this.hSuccessListener = listener
            return this
        }

        override fun onErrorResponse(listener: ((psCloudError: PSCloudError) -> Unit)): ChangePasswordCloudUserBuilder {
            this.hErrorListener = listener
            return this
        }
    }

    /**
     * Sends the keys current_password and new_password to the endpoint built by changePasswordUrl.
     */
    private fun changePasswordCloudUser(cloudConfig: CloudConfig) {
        runWithCredentials3(
            cloudConfig.baseUrl,
            cloudConfig.currentPassword,
            cloudConfig.newPassword
        ) { baseUrl, currentPassword, newPassword ->
            val params = mapOf(
                "current_password" to currentPassword,
                "new_password" to newPassword
            )

            psCloudApiRepository.callChangePasswordCloudUser(
                changePasswordUrl(baseUrl),
                params,
                object : SdkResponseCallback {
                    override fun onSdkError(cause: Throwable) {
                        super.onSdkError(cause)
                        if (cause is ApiErrorException) {
                            hErrorListener?.invoke(
                                PSCloudError(
                                    cause,
                                    27,
                                    cause.message
                                )
                            )
                        } else {
                            hErrorListener?.invoke(PSCloudError(cause, 1))
                        }
                    }

                    // Unlike login and register, when sanitize returns null and a success listener
                    // exists, the reply counts as a success with an empty body rather than error
                    // 28. The request number is 8.
                    override fun onSdkResponse(value: Any?) {
                        super.onSdkResponse(value)
                        var handled = false
                        if (value is String) {
                            try {
                                val response = value.sanitize()
                                response?.let {
                                    hSuccessListener?.let {
                                        it(8, response)
                                        handled = true
                                    }
                                }
                                if (!handled) {
                                    // Does nothing when no success listener is registered. handled
                                    // then stays false and, after the try block, the error
                                    // listener gets code 0.
                                    hSuccessListener?.let {
                                        it(8, "")
                                        handled = true
                                    }
                                }
                            } catch (exception: Exception) {
                                // Code 26 covers exceptions from sanitize and from either success
                                // call above.
                                hErrorListener?.let {
                                    it(
                                        PSCloudError(
                                            Throwable(
                                                message = exception.localizedMessage
                                            ),
                                            26,
                                            exception.localizedMessage
                                        )
                                    )
                                    handled = true
                                }
                            }
                            if (handled) return
                        }
                        // Non-String replies and replies with no success listener end up here as
                        // code 0.
                        hErrorListener?.invoke(PSCloudError(Throwable(), 0))
                    }
                }
            )
        } ?: run {
            // Code 6 is sent when the base URL, current password or new password is null.
            hErrorListener?.invoke(
                PSCloudError(
                    IllegalStateException("Do not forget to pass required credential"),
                    6,
                    "Do not forget to pass required credential"
                )
            )
        }
    }

    // Forget password
    class ForgetPasswordCloudUserBuilder : PCloudLoginRequestBuilder {
        /**
         * Only the email is collected. The same blank-skipping rule applies, and an unset email
         * blocks the request with code 6.
         */
        private var email: String? = null
        private var hSuccessListener: ((requestNo: Int, response: String) -> Unit)? = null
        private var hErrorListener: ((psCloudError: PSCloudError) -> Unit)? = null

        fun setEmail(email: String): ForgetPasswordCloudUserBuilder {
            if (email.isBlankOrNull()) return this
            this.email = email
            return this
        }


        /**
         * Fills only the email on the fresh CloudConfig and passes the listeners to a new outer
         * instance before sending.
         */
        fun execute() {
            val cloudConfig = CloudConfig()
            cloudConfig.email = email

            val requestBuilder = PCloudLoginRequest()
            requestBuilder.hSuccessListener = this.hSuccessListener
            requestBuilder.hErrorListener = this.hErrorListener
            requestBuilder.forgetPasswordCloudUser(cloudConfig)
        }

        override fun onSuccessResponse(listener: ((requestNo: Int, response: String) -> Unit)): ForgetPasswordCloudUserBuilder {
            this.hSuccessListener = listener
            return this
        }

        override fun onErrorResponse(listener: ((psCloudError: PSCloudError) -> Unit)): ForgetPasswordCloudUserBuilder {
            this.hErrorListener = listener
            return this
        }
    }

    /**
     * runWithCredentials2 is the same ifAllNotNull alias applied to two values, the base URL and
     * the email. The request body holds only the email key.
     */
    private fun forgetPasswordCloudUser(cloudConfig: CloudConfig) {
        runWithCredentials2(
            cloudConfig.baseUrl,
            cloudConfig.email
        ) { baseUrl, email ->
            val params = mapOf(
                "email" to email
            )

            psCloudApiRepository.callForgetPasswordCloudUser(
                forgetPasswordUrl(baseUrl),
                params,
                object : SdkResponseCallback {
                    override fun onSdkError(cause: Throwable) {
                        super.onSdkError(cause)
                        if (cause is ApiErrorException) {
                            hErrorListener?.invoke(
                                PSCloudError(
                                    cause,
                                    27,
                                    cause.message
                                )
                            )
                        } else {
                            hErrorListener?.invoke(PSCloudError(cause, 1))
                        }
                    }

                    // Follows the same rules as the password change, but the success request
                    // number is 6.
                    override fun onSdkResponse(value: Any?) {
                        super.onSdkResponse(value)
                        var handled = false
                        if (value is String) {
                            try {
                                val response = value.sanitize()
                                response?.let {
                                    hSuccessListener?.let {
                                        it(6, response)
                                        handled = true
                                    }
                                }
                                // A null sanitize result is still delivered as success(6, "") when
                                // a success listener exists. Otherwise control falls to the code-0
                                // fallback.
                                if (!handled) {
                                    hSuccessListener?.let {
                                        it(6, "")
                                        handled = true
                                    }
                                }
                            } catch (exception: Exception) {
                                // Any exception raised while sanitizing or inside the success
                                // listener is reported as code 26.
                                hErrorListener?.let {
                                    it(
                                        PSCloudError(
                                            Throwable(
                                                message = exception.localizedMessage
                                            ),
                                            26,
                                            exception.localizedMessage
                                        )
                                    )
                                    handled = true
                                }
                            }
                            if (handled) return
                        }
                        // A non-String reply, or a String reply with no success listener
                        // registered, produces code 0 here.
                        hErrorListener?.invoke(PSCloudError(Throwable(), 0))
                    }
                }
            )
        } ?: run {
            // Code 6 is sent when the base URL or the email is null.
            hErrorListener?.invoke(
                PSCloudError(
                    IllegalStateException("Do not forget to pass required credential"),
                    6,
                    "Do not forget to pass required credential"
                )
            )
        }
    }

    // Reset Password
    class ResetPasswordCloudUserBuilder : PCloudLoginRequestBuilder {
        /**
         * All three values are required. Blank setter input is ignored, so any one left unset
         * blocks the request with code 6.
         */
        private var email: String? = null
        private var newPassword: String? = null
        private var confirmPassword: String? = null
        private var hSuccessListener: ((requestNo: Int, response: String) -> Unit)? = null
        private var hErrorListener: ((psCloudError: PSCloudError) -> Unit)? = null

        fun setEmail(email: String): ResetPasswordCloudUserBuilder {
            if (email.isBlankOrNull()) return this
            this.email = email
            return this
        }

        fun setNewPassword(newPassword: String): ResetPasswordCloudUserBuilder {
            if (newPassword.isBlankOrNull()) return this
            this.newPassword = newPassword
            return this
        }

        /**
         * The confirmation is stored as given. Nothing on this side compares it with the new
         * password.
         */
        fun setConfirmPassword(confirmPassword: String): ResetPasswordCloudUserBuilder {
            if (confirmPassword.isBlankOrNull()) return this
            this.confirmPassword = confirmPassword
            return this
        }

        /**
         * Copies the three values into a fresh CloudConfig and leaves baseUrl to CloudConfig's
         * construction, as the other builders do.
         */
        fun execute() {
            val cloudConfig = CloudConfig()
            cloudConfig.email = email
            cloudConfig.newPassword = newPassword
            cloudConfig.confirmPassword = confirmPassword

            val requestBuilder = PCloudLoginRequest()
            requestBuilder.hSuccessListener = this.hSuccessListener
            requestBuilder.hErrorListener = this.hErrorListener
            requestBuilder.resetPasswordCloudUser(cloudConfig)
        }

        override fun onSuccessResponse(listener: ((requestNo: Int, response: String) -> Unit)): ResetPasswordCloudUserBuilder {
            this.hSuccessListener = listener
            return this
        }

        override fun onErrorResponse(listener: ((psCloudError: PSCloudError) -> Unit)): ResetPasswordCloudUserBuilder {
            this.hErrorListener = listener
            return this
        }
    }

    /**
     * Checks four values with the ifAllNotNull alias and sends email, new_password and
     * confirm_password exactly as collected.
     */
    private fun resetPasswordCloudUser(cloudConfig: CloudConfig) {
        runWithCredentials4(
            cloudConfig.baseUrl,
            cloudConfig.email,
            cloudConfig.newPassword,
            cloudConfig.confirmPassword
        ) { baseUrl, email, newPassword, confirmPassword ->
            val params = mapOf(
                "email" to email,
                "new_password" to newPassword,
                "confirm_password" to confirmPassword
            )

            psCloudApiRepository.callResetPasswordCloudUser(
                resetPasswordUrl(baseUrl),
                params,
                object : SdkResponseCallback {
                    override fun onSdkError(cause: Throwable) {
                        super.onSdkError(cause)
                        if (cause is ApiErrorException) {
                            hErrorListener?.invoke(
                                PSCloudError(
                                    cause,
                                    27,
                                    cause.message
                                )
                            )
                        } else {
                            hErrorListener?.invoke(PSCloudError(cause, 1))
                        }
                    }

                    // Reply handling matches the forgotten-password flow except that the request
                    // number is 7.
                    override fun onSdkResponse(value: Any?) {
                        super.onSdkResponse(value)
                        var handled = false
                        if (value is String) {
                            try {
                                val response = value.sanitize()
                                response?.let {
                                    hSuccessListener?.let {
                                        it(7, response)
                                        handled = true
                                    }
                                }
                                // As in the other two password flows, a null sanitize result
                                // becomes success(7, "") when a success listener exists.
                                if (!handled) {
                                    hSuccessListener?.let {
                                        it(7, "")
                                        handled = true
                                    }
                                }
                            } catch (exception: Exception) {
                                // Reports exceptions from sanitize or the success listener as code
                                // 26 with the exception's localized message.
                                hErrorListener?.let {
                                    it(
                                        PSCloudError(
                                            Throwable(
                                                message = exception.localizedMessage
                                            ),
                                            26,
                                            exception.localizedMessage
                                        )
                                    )
                                    handled = true
                                }
                            }
                            if (handled) return
                        }
                        // Reached only for non-String replies or when no success listener handled
                        // a String reply.
                        hErrorListener?.invoke(PSCloudError(Throwable(), 0))
                    }
                }
            )
        } ?: run {
            // Code 6 is sent when the base URL, email, new password or confirmation is null.
            hErrorListener?.invoke(
                PSCloudError(
                    IllegalStateException("Do not forget to pass required credential"),
                    6,
                    "Do not forget to pass required credential"
                )
            )
        }
    }
}
