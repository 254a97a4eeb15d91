/*
 * Sends media-management cloud requests for a user and that user's profiles: login, registration,
 * listing, fetching one profile, creating, editing, renaming, image and pin changes, access and
 * deletion. Each nested builder collects inputs and two listeners. Its execute creates a fresh
 * PMediaMCloudLoginRequest, copies both listeners onto it and calls one private method. That
 * method checks that its required inputs are non-null and reports code 6 to the error listener if
 * one is missing; otherwise it hands the work to the injected cloud repository or to a helper
 * class given this instance. Listing profiles also rewrites this device's rows in the local
 * profile database on a background scope before reporting code 12.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

import com.google.gson.Gson
import com.dorvobex.purplesdk.offlinecaching.repository.OfflineRepository
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.EditProfileReqModel
import com.dorvobex.purplesdk.sdkmodels.PSCloudError
import com.dorvobex.purplesdk.sdkmodels.PurpleMediaDataLoginCModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.UserProfileModel
import com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.builders.PMediaMLoginRequestBuilder
import com.dorvobex.purplesdk.sdkretrofit.UserAgentProvider
import com.dorvobex.purplesdk.sdkretrofit.repositories.PSMediaManagementCloudApiRepository
import com.dorvobex.purplesdk.sdkutils.PSData
import com.dorvobex.purplesdk.sdkutils.RequestBuilder
import app.api.ApiUrls
import app.api.ifAllNotNull as ifCredentialsPresent
import app.api.isBlankOrNull
import auth.AuthRepository
import callbacks.SdkCallback
import exceptions.ApiErrorException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Each instance serves a single operation: a builder creates it, assigns both listeners, then
 * calls exactly one private method. The injected properties are Koin lazy delegates, so each
 * dependency is resolved on first access rather than when the object is built.
 */
class PMediaMCloudLoginRequest : KoinComponent {
    /**
     * Internal rather than private, so other code in the module, such as the helper classes handed
     * this instance, can reach the repository through it.
     */
    internal val pSMediaManagementCloudApiRepository: PSMediaManagementCloudApiRepository by inject()
    private val queueRequestRepository: OfflineRepository by inject()
    private val gson: Gson by inject()
    private val userAgentProvider: UserAgentProvider by inject()
    /**
     * Each instance owns its own scope. The SupervisorJob keeps one failed child coroutine from
     * cancelling the others, and Dispatchers.IO keeps database work off the caller's thread.
     */
    internal val dbScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Receives a request code and a payload. It stays null unless the builder had one set, and
     * every call site uses ?.invoke, so with no listener a result is dropped without error.
     */
    internal var hSuccessListener: ((requestCode: Int, requestObject: Any?) -> Unit)? = null
    /**
     * Called with a PSCloudError that carries a throwable, a numeric code and a message. This file
     * uses code 6 for missing inputs and code 27 for a failed profile listing.
     */
    internal var hErrorListener: ((error: PSCloudError) -> Unit)? = null

    internal val psDatabase: PSDatabase by inject()
    /**
     * psData.deviceId is the value that fetchLocalAndCloudUserProfile compares against each row's
     * deviceId to decide which local profiles belong to this device.
     */
    internal val psData: PSData by inject()

    /**
     * Needs baseUrl, userName and password. When ifCredentialsPresent yields null, the elvis
     * branch calls the error listener with code 6 and an IllegalStateException that carries the
     * same message text. No network call is made in that case.
     */
    private fun loginMediaMUser(params: RequestBuilder) {
        ifCredentialsPresent(params.baseUrl, params.userName, params.password) { baseUrl, userName, password ->
            
            val requestObj: MutableMap<String, String> = HashMap()
            requestObj["username"] = userName
            requestObj["password"] = password

            // The credentials are stored before the request is sent, so they are kept even when
            // the login later fails.
            AuthRepository.storeLoginCredentials(
                PurpleMediaDataLoginCModel(
                    userName,
                    password
                )
            )

            val userProfileUrl = ApiUrls.signInUrl(baseUrl)
            // LoginSdkCallback is given this instance, and handling the response and calling any
            // listener is left to it. This method returns before the response arrives.
            pSMediaManagementCloudApiRepository.loginWithCredentials(
                userProfileUrl, requestObj,
                LoginSdkCallback(this)
            )
        } ?: hErrorListener?.invoke(
            PSCloudError(
                IllegalStateException("Do not forget to pass required credential"),
                6,
                "Do not forget to pass required credential"
            )
        )
    }

    /**
     * Only baseUrl is required. It uses let instead of ifCredentialsPresent, but a null baseUrl
     * still ends in the same code 6 error.
     */
    private fun getAllProfilesMediaMUser(params: RequestBuilder) {
        params.baseUrl?.let { baseUrl ->
            val userProfileUrl = ApiUrls.profileCollectionUrl(baseUrl)
            // Every outcome is handled in this anonymous SdkCallback. Each override first calls
            // the interface's default through super.
            pSMediaManagementCloudApiRepository.getAllProfilesCloudUser(
                userProfileUrl,
                object : SdkCallback {
                    override fun onSdkError(apiError: Throwable) {
                        super.onSdkError(apiError)
                        // Both branches report code 27. They differ only in whether the local
                        // database is rebuilt first.
                        when (apiError) {
                            is ApiErrorException -> {
                                
                                hErrorListener?.invoke(
                                    PSCloudError(
                                        apiError,
                                        27,
                                        apiError.message
                                    )
                                )
                            }
                            else -> {
                                // Only non-API throwables reach the local fallback, such as a
                                // failed connection. That error is then also reported with code
                                // 27. An ApiErrorException instead skips the local sync entirely
                                // and is reported with code 27.
                                fetchLocalAndCloudUserProfile(emptyList(), false)
                                // fetchLocalAndCloudUserProfile only launches a coroutine, so this
                                // error is reported at once and can reach the caller before the
                                // local rewrite has finished.
                                hErrorListener?.invoke(
                                    PSCloudError(
                                        apiError,
                                        27,
                                        apiError.message
                                    )
                                )
                                
                            }
                        }
                    }
                    override fun onSdkResponse(resultData: Any?) {
                        super.onSdkResponse(resultData)
                        // A payload that is not a List becomes an empty list, and list elements of
                        // any other type are dropped. For example, [profileA, "x", null] becomes
                        // [profileA]. An empty result still counts as success, so this device's
                        // stored rows are deleted and code 12 is reported with an empty list.
                        val mediaMUserList =
                            (resultData as? List<*>)?.filterIsInstance<UserProfileModel>()
                                ?: emptyList()
                        // Passing true makes the cloud list the new local contents and triggers
                        // the code 12 success callback.
                        fetchLocalAndCloudUserProfile(mediaMUserList, true)
                        
                    }
                    override fun onSdkToken(bearerToken: String) {
                        super.onSdkToken(bearerToken)
                    }
                })
        } ?: hErrorListener?.invoke(
            PSCloudError(
                IllegalStateException("Do not forget to pass required credential"),
                6,
                "Do not forget to pass required credential"
            )
        )
    }

    /**
     * Syncs this device's stored profiles with a resolved list on a background coroutine. On
     * success the cloud list is used as given. On failure the list is rebuilt from local rows of
     * this device that have a non-empty profile_id. Rows of other devices are never touched.
     * After the writes the success path hands the cloud list to the success listener (code 12);
     * the failure path calls no listener here.
     */
    private fun fetchLocalAndCloudUserProfile(cloudProfiles: List<UserProfileModel> , isSuccess: Boolean) {
        // The launch returns immediately. All reads and writes below run on the IO dispatcher of
        // this instance's dbScope.
        dbScope.launch {
            // The DAO result is treated as nullable here: it is checked with isNullOrEmpty and
            // then filtered with ?., so a null result means nothing is deleted.
            val localProfiles = psDatabase.userProfileDao.getAllProfiles()

            // On failure, fall back to the locally stored profiles of this device
            val updatedCloudProfiles = if (isSuccess) {
                cloudProfiles
            } else {

                // With no local rows at all, the failure path resolves to an empty list, and the
                // later steps then neither delete nor insert anything.
                if (!localProfiles.isNullOrEmpty()) {
                    val filteredProfiles = localProfiles.filter {
                        // Keeps only rows with a non-null, non-empty profile_id whose deviceId
                        // equals this device's id. The null check comes first, so the `!!` is
                        // reached only for non-null ids.
                        it.profile_id != null &&  it.profile_id!!.isNotEmpty() && it.deviceId == psData.deviceId
                    }
                    filteredProfiles
                } else {
                    emptyList()
                }

            }

            // Replace this device's stored profiles with the resolved list
            val profilesToDelete = localProfiles?.filter { dbIp ->
                ( dbIp.deviceId != null && dbIp.deviceId == psData.deviceId)
            }

            // Each row is deleted by both profile_id and uId. Deletes run before inserts, so rows
            // written by insertOrReplaceProfile are not removed again. For example, on the failure
            // path with local rows A (this device, id "p1"), B (this device, null id) and C
            // (another device): updated is [A], A and B are deleted, then A is inserted again. The
            // net result is that B is dropped and C is untouched.
            profilesToDelete?.forEach { profile ->
                psDatabase.userProfileDao.deleteProfile(profile.profile_id, profile.uId)
            }

            // On success, each cloud profile is inserted as given, whatever deviceId it carries.
            // On failure, the same rows that were just deleted are inserted again.
            updatedCloudProfiles.forEach { cProfile ->
                psDatabase.userProfileDao.insertOrReplaceProfile(cProfile)
            }
            // Only the success path calls a listener here. The call is wrapped in launchOnMain
            // instead of running on the IO coroutine, and it happens after all inserts have been
            // issued.
            if (isSuccess) launchOnMain { hSuccessListener?.invoke(12, updatedCloudProfiles) }
        }

    }

    /**
     * Needs baseUrl and profileId. The URL is built from both, and the response is handled by
     * ProfileByProfileIdSdkCallback, which is given this instance.
     */
    private fun getProfileByProfileIdMediaMUser(params: RequestBuilder) {
        ifCredentialsPresent(params.baseUrl, params.profileId) { baseUrl, profileId ->
            val url = ApiUrls.profileByIdUrl(baseUrl, profileId)
            pSMediaManagementCloudApiRepository.getProfileByIdWithCallback(
                url,
                ProfileByProfileIdSdkCallback(this)
            )

        } ?: hErrorListener?.invoke(
            PSCloudError(
                IllegalStateException("Do not forget to pass required credential"),
                6,
                "Do not forget to pass required credential"
            )
        )
    }

    /**
     * Needs baseUrl, profileName and profilePrimaryKey. The checked values are passed to
     * RenameProfileMediaMUser, along with the whole params object and this instance for anything
     * else it reads.
     */
    private fun renameProfileMediaMUser(params: RequestBuilder) {
        ifCredentialsPresent(params.baseUrl, params.profileName, params.profilePrimaryKey) { baseUrl, profileName, profilePrimaryKey ->
            RenameProfileMediaMUser(params, this).renameProfile(baseUrl, profileName, profilePrimaryKey)
        } ?: hErrorListener?.invoke(
            PSCloudError(
                IllegalStateException("Do not forget to pass required credential"),
                6,
                "Do not forget to pass required credential"
            )
        )
    }

    /**
     * Needs baseUrl, profilePrimaryKey and newImage. ProfileImageUpdater is constructed with
     * params and this instance, then invoked as a function with the three checked values.
     */
    private fun changeProfileImageMediaMUser(params: RequestBuilder) {
        ifCredentialsPresent(params.baseUrl, params.profilePrimaryKey,params.newImage) { baseUrl, profilePrimaryKey, newImage ->
            ProfileImageUpdater(params, this)(baseUrl, profilePrimaryKey, newImage)
        } ?: hErrorListener?.invoke(
            PSCloudError(
                IllegalStateException("Do not forget to pass required credential"),
                6,
                "Do not forget to pass required credential"
            )
        )
    }
    /**
     * Needs baseUrl and the EditProfileReqModel. profileId and profilePrimaryKey are not checked
     * here and reach EditProfileMediaUser only inside params.
     */
    private fun editProfileMediaUser(params: RequestBuilder) {
        ifCredentialsPresent(params.baseUrl, params.editProfileReqModel) { baseUrl, editReqModel ->
            EditProfileMediaUser(params, this)(baseUrl, editReqModel)
        } ?: hErrorListener?.invoke(
            PSCloudError(
                IllegalStateException("Do not forget to pass required credential"),
                6,
                "Do not forget to pass required credential"
            )
        )
    }

    /**
     * Needs baseUrl, profilePrimaryKey and newParentalPin. ChangeParentalPinUpdater is invoked
     * with the checked values, and params carries profileId.
     */
    private fun changeProfileParentalPinMediaMUser(params: RequestBuilder) {
        ifCredentialsPresent(params.baseUrl, params.profilePrimaryKey,params.newParentalPin) { baseUrl, profilePrimaryKey, newParentalPin ->
            ChangeParentalPinUpdater(params, this)(baseUrl, profilePrimaryKey, newParentalPin)
        } ?: hErrorListener?.invoke(
            PSCloudError(
                IllegalStateException("Do not forget to pass required credential"),
                6,
                "Do not forget to pass required credential"
            )
        )
    }
    /**
     * Needs baseUrl, profilePrimaryKey and newPin. The work goes to
     * ChangeProfilePinMediaMUser.changeProfilePin, not to an invoke operator.
     */
    private fun changeProfilePinMediaMUser(params: RequestBuilder) {
        ifCredentialsPresent(params.baseUrl, params.profilePrimaryKey, params.newPin) { baseUrl, profilePrimaryKey, newPin ->
            ChangeProfilePinMediaMUser(params, this).changeProfilePin(baseUrl, profilePrimaryKey, newPin)
        } ?: hErrorListener?.invoke(
            PSCloudError(
                IllegalStateException("Do not forget to pass required credential"),
                6,
                "Do not forget to pass required credential"
            )
        )
    }

    /**
     * Only baseUrl and profilePrimaryKey are checked. The pin and profileId travel only inside
     * params to AccessProfileHandler.
     */
    private fun accessProfileMediaMUser(params: RequestBuilder) {

        ifCredentialsPresent(params.baseUrl, params.profilePrimaryKey) { baseUrl, profilePrimaryKey ->
            AccessProfileHandler(params, this)(baseUrl, profilePrimaryKey)
        } ?: hErrorListener?.invoke(PSCloudError(
            IllegalStateException("Do not forget to pass required credential"),
            6,
            "Do not forget to pass required credential"))

    }

    /**
     * Needs baseUrl and profilePrimaryKey. profileId is not checked and reaches
     * DeleteProfileMediaMUser only through params.
     */
    private fun deleteProfileMediaMUser(params: RequestBuilder) {
        ifCredentialsPresent(params.baseUrl, params.profilePrimaryKey) { baseUrl, profilePrimaryKey ->
            DeleteProfileMediaMUser(params, this)(baseUrl, profilePrimaryKey)
        } ?: hErrorListener?.invoke(
            PSCloudError(
                IllegalStateException("Do not forget to pass required credential"),
                6,
                "Do not forget to pass required credential"
            )
        )
    }

    /**
     * All six values must be non-null or the code 6 error is reported. deviceId, kidsProfile,
     * selectedCertificate and ageRating are optional and reach CreateProfileMediaMUser only inside
     * params.
     */
    private fun createProfileMediaMUser(params: RequestBuilder) {
        ifCredentialsPresent(
            params.baseUrl,
            params.playlistId,
            params.profileName,
            params.pin,
            params.profileImage,
            params.parentalPin
        ) { baseUrl, playlistId, profileName, pin, profileImage, parentalPin ->
            CreateProfileMediaMUser(params, this)(baseUrl, playlistId, profileName, pin, profileImage, parentalPin)
        } ?: hErrorListener?.invoke(
            PSCloudError(
                IllegalStateException("Do not forget to pass required credential"),
                6,
                "Do not forget to pass required credential"
            )
        )
    }

    /**
     * Needs baseUrl and playlistId. deviceId is not checked and is read, if at all, from params by
     * CreateDefaultProfileMediaMUser.
     */
    private fun createDefaultProfileMediaMUser(params: RequestBuilder) {
        ifCredentialsPresent(params.baseUrl, params.playlistId) { baseUrl, playlistId ->
            CreateDefaultProfileMediaMUser(params, this)(baseUrl, playlistId)
        } ?: hErrorListener?.invoke(
            PSCloudError(
                IllegalStateException("Do not forget to pass required credential"),
                6,
                "Do not forget to pass required credential"
            )
        )
    }

    /**
     * Builds the same two-entry map as loginMediaMUser but sends it to the registration URL.
     * Unlike login, it stores no credentials before sending.
     */
    private fun registerMediaMUser(params: RequestBuilder) {
        ifCredentialsPresent(params.baseUrl, params.userName, params.password) { baseUrl, userName, password ->
            val requestObj: MutableMap<String, String> = HashMap()
            requestObj["username"] = userName
            requestObj["password"] = password

            val url = ApiUrls.registrationUrl(baseUrl)
            pSMediaManagementCloudApiRepository.registerWithCallback(
                url,
                requestObj,
                RegisterSdkCallback(this)
            )
        } ?: hErrorListener?.invoke(
            PSCloudError(
                IllegalStateException("Do not forget to pass required credential"),
                6,
                "Do not forget to pass required credential"
            )
        )
    }

    /**
     * Collects a user name and password, then sends a login through loginMediaMUser. Setters
     * return the builder so calls can be chained, and execute may be called more than once; each
     * call creates its own request instance.
     */
    class LoginMediaMUserBuilder : PMediaMLoginRequestBuilder {
        private var hSuccessListener: ((requestCode: Int, requestObject: Any?) -> Unit)? = null
        private var hErrorListener: ((error: PSCloudError) -> Unit)? = null

        private var userName: String? = null
        /**
         * The base URL is read from PurpleSDK when this builder is created. Changing
         * PurpleSDK.userMediaDataBaseUrl afterwards does not affect an existing builder.
         */
        private var baseurl: String? = PurpleSDK.userMediaDataBaseUrl
        /**
         * Starts non-null, so the presence check in loginMediaMUser cannot fail on password. Only
         * baseUrl and userName can trigger the code 6 error.
         */
        private var password: String = "PLACEHOLDER_PASSWORD"

        /**
         * Each listener setter overwrites the previous listener, so only the last one given is
         * used.
         */
        override fun onErrorResponse(listener: (error: PSCloudError) -> Unit): LoginMediaMUserBuilder {
            hErrorListener = listener
            return this
        }

        override fun onSuccessResponse(listener: (requestCode: Int, requestObject: Any?) -> Unit): LoginMediaMUserBuilder {
            hSuccessListener = listener
            return this
        }

        /***
         * setPassword
         * @param password password of current selected profile for login
         */
        fun setPassword(password: String): LoginMediaMUserBuilder {
            // Blank input is ignored and the earlier value kept. For example, setPassword("  ")
            // after setPassword("a") leaves "a".
            if (password.isBlankOrNull()) return this
            this.password = password
            return this
        }

        /***
         * setUserName
         * @param userName userName of current selected profile for login
         */
        fun setUserName(userName: String): LoginMediaMUserBuilder {
            // If only blank names are ever given, userName stays null and execute ends in the code
            // 6 error.
            if (userName.isBlankOrNull()) return this
            this.userName = userName
            return this
        }

        /**
         * Copies the builder's fields into a new RequestBuilder and runs them on a fresh request
         * instance, so later changes to this builder do not affect a request already sent.
         */
        fun execute() {
            val params = RequestBuilder()
            params.baseUrl = baseurl
            params.userName = userName
            params.password = password

            val res = PMediaMCloudLoginRequest()
            res.hSuccessListener = hSuccessListener
            res.hErrorListener = hErrorListener
            res.loginMediaMUser(params)

        }

    }

    /**
     * Same shape as LoginMediaMUserBuilder, but execute calls registerMediaMUser.
     */
    class RegisterMediaMUserBuilder : PMediaMLoginRequestBuilder {
        private var hSuccessListener: ((requestCode: Int, requestObject: Any?) -> Unit)? = null
        private var hErrorListener: ((error: PSCloudError) -> Unit)? = null

        private var userName: String? = null
        private var baseurl: String? = PurpleSDK.userMediaDataBaseUrl
        /**
         * Starts non-null, so the registration presence check can fail only on baseUrl or
         * userName.
         */
        private var password: String = "PLACEHOLDER_PASSWORD"

        override fun onErrorResponse(listener: (error: PSCloudError) -> Unit): RegisterMediaMUserBuilder {
            hErrorListener = listener
            return this
        }

        override fun onSuccessResponse(listener: (requestCode: Int, requestObject: Any?) -> Unit): RegisterMediaMUserBuilder {
            hSuccessListener = listener
            return this
        }

        /***
         * setPassword
         * @param password password of current selected profile for register
         */
        fun setPassword(password: String): RegisterMediaMUserBuilder {
            // Blank input is ignored, keeping the earlier password.
            if (password.isBlankOrNull()) return this
            this.password = password
            return this
        }

        /***
         * setUserName
         * @param userName userName of current selected profile for register
         */
        fun setUserName(userName: String): RegisterMediaMUserBuilder {
            // A blank name leaves userName unchanged, which is null if no valid name was ever set.
            if (userName.isBlankOrNull()) return this
            this.userName = userName
            return this
        }

        /**
         * Each call creates a new request instance and sends one registration.
         */
        fun execute() {
            val params = RequestBuilder()
            params.baseUrl = baseurl
            params.userName = userName
            params.password = password

            val res = PMediaMCloudLoginRequest()
            res.hSuccessListener = hSuccessListener
            res.hErrorListener = hErrorListener
            res.registerMediaMUser(params)
        }

    }

    /**
     * Takes no inputs besides listeners. The base URL is captured from PurpleSDK when the builder
     * is created.
     */
    class GetAllProfilesMediaMUserBuilder : PMediaMLoginRequestBuilder {
        private var hSuccessListener: ((requestCode: Int, requestObject: Any?) -> Unit)? = null
        private var hErrorListener: ((error: PSCloudError) -> Unit)? = null

        private var baseurl: String? = PurpleSDK.userMediaDataBaseUrl

        override fun onErrorResponse(listener: (error: PSCloudError) -> Unit): GetAllProfilesMediaMUserBuilder {
            hErrorListener = listener
            return this
        }

        override fun onSuccessResponse(listener: (requestCode: Int, requestObject: Any?) -> Unit): GetAllProfilesMediaMUserBuilder {
            hSuccessListener = listener
            return this
        }

        /**
         * The success listener fires with code 12 only after the local rewrite. On failure it is
         * never called; the error listener receives code 27.
         */
        fun execute() {
            val params = RequestBuilder()
            params.baseUrl = baseurl

            val res = PMediaMCloudLoginRequest()
            res.hSuccessListener = hSuccessListener
            res.hErrorListener = hErrorListener
            res.getAllProfilesMediaMUser(params)
        }
    }

    /**
     * Collects a primary key, profile id and new name for renameProfileMediaMUser. The primary key
     * is a non-null Long in setRequiredParams, so only the name can be null among these.
     */
    class RenameProfileMediaMUserBuilder : PMediaMLoginRequestBuilder {
        private var hSuccessListener: ((requestCode: Int, requestObject: Any?) -> Unit)? = null
        private var hErrorListener: ((error: PSCloudError) -> Unit)? = null

        private var profileId: String? = null
        private var profileName: String? = null
        private var profilePrimaryKey: Long? = null

        override fun onErrorResponse(listener: (error: PSCloudError) -> Unit): RenameProfileMediaMUserBuilder {
            hErrorListener = listener
            return this
        }

        override fun onSuccessResponse(listener: (requestCode: Int, requestObject: Any?) -> Unit): RenameProfileMediaMUserBuilder {
            hSuccessListener = listener
            return this
        }

        /**
         * setRequiredParams
         * @param hProfilePrimaryKey Primary profile id for profile update
         * @param profileId Profile id for profile update
         * @param profileName Profile name for profile update
         */
        fun setRequiredParams(
            hProfilePrimaryKey: Long,
            profileId: String?,
            profileName: String?
        ): RenameProfileMediaMUserBuilder {
            // Calling setRequiredParams again replaces all three values, including setting
            // profileId or profileName back to null.
            this.profilePrimaryKey = hProfilePrimaryKey
            this.profileId = profileId
            this.profileName = profileName
            return this
        }

        /**
         * Only profilePrimaryKey, profileId and profileName are copied into params.
         */
        fun execute() {
            val params = RequestBuilder()
            params.profilePrimaryKey = profilePrimaryKey
            params.profileId = profileId
            params.profileName = profileName

            val res = PMediaMCloudLoginRequest()
            res.hSuccessListener = hSuccessListener
            res.hErrorListener = hErrorListener
            res.renameProfileMediaMUser(params)
        }

    }

    /**
     * Collects the profile id, new image and primary key for changeProfileImageMediaMUser. All
     * three may be null, and a null image or key ends in the code 6 error.
     */
    class ChangeProfileImageMediaMUserBuilder : PMediaMLoginRequestBuilder {
        private var hSuccessListener: ((requestCode: Int, requestObject: Any?) -> Unit)? = null
        private var hErrorListener: ((error: PSCloudError) -> Unit)? = null

        private var profileId: String? = null
        private var newImage: String? = null
        private var profilePrimaryKey: Long? = null

        override fun onErrorResponse(listener: (error: PSCloudError) -> Unit): ChangeProfileImageMediaMUserBuilder {
            hErrorListener = listener
            return this
        }

        override fun onSuccessResponse(listener: (requestCode: Int, requestObject: Any?) -> Unit): ChangeProfileImageMediaMUserBuilder {
            hSuccessListener = listener
            return this
        }

        /***
         * setRequiredParams
         * @param profileId Current profile id
         * @param newImage New profile image
         * @param profilePrimaryKey primary profile id
         */
        fun setRequiredParams(
            profileId: String?,
            newImage: String?,
            profilePrimaryKey: Long?
        ): ChangeProfileImageMediaMUserBuilder {
            // All three fields are overwritten together on every call.
            this.profileId = profileId
            this.newImage = newImage
            this.profilePrimaryKey = profilePrimaryKey
            return this
        }

        /**
         * Copies the three fields into params and runs changeProfileImageMediaMUser on a fresh
         * instance.
         */
        fun execute() {
            val params = RequestBuilder()
            params.profileId = profileId
            params.newImage = newImage
            params.profilePrimaryKey = profilePrimaryKey

            val res = PMediaMCloudLoginRequest()
            res.hSuccessListener = hSuccessListener
            res.hErrorListener = hErrorListener
            res.changeProfileImageMediaMUser(params)

        }
    }

    /**
     * Collects an EditProfileReqModel plus the profile id and primary key for
     * editProfileMediaUser.
     */
    class EditProfileMediaMUserBuilder : PMediaMLoginRequestBuilder {
        private var hSuccessListener: ((requestCode: Int, requestObject: Any?) -> Unit)? = null
        private var hErrorListener: ((error: PSCloudError) -> Unit)? = null
        private var editProfileReqModel: EditProfileReqModel? = null
        private var profileId: String? = null
        private var profilePrimaryKey: Long? = null
        private var profileStatus: Int = 0

        override fun onErrorResponse(listener: (error: PSCloudError) -> Unit): EditProfileMediaMUserBuilder {
            hErrorListener = listener
            return this
        }

        override fun onSuccessResponse(listener: (requestCode: Int, requestObject: Any?) -> Unit): EditProfileMediaMUserBuilder {
            hSuccessListener = listener
            return this
        }

        /***
         * setEditRequiredParams
         * @param editProfileReqModel New values for the edited profile
         * @param profileId Profile id of the edited profile
         * @param profilePrimaryKey primary profile id
         */
        fun setEditRequiredParams(
                editProfileReqModel: EditProfileReqModel,
                profileId: String?,
                profilePrimaryKey: Long?


        ): EditProfileMediaMUserBuilder {
            // The model parameter is non-null, so once this setter has run the model part of the
            // presence check is met.
            this.editProfileReqModel = editProfileReqModel
            this.profileId = profileId
            this.profilePrimaryKey = profilePrimaryKey
            return this
        }

        /**
         * The model, profile id and primary key are copied into params before editProfileMediaUser
         * runs.
         */
        fun execute() {
            val params = RequestBuilder()
            params.profileId = profileId
            params.profilePrimaryKey = profilePrimaryKey
            params.editProfileReqModel = editProfileReqModel

            val res = PMediaMCloudLoginRequest()
            res.hSuccessListener = hSuccessListener
            res.hErrorListener = hErrorListener

            res.editProfileMediaUser(params)
        }


    }

    /**
     * Collects the profile id, pin and primary key for accessProfileMediaMUser. The base URL is
     * captured from PurpleSDK when the builder is created.
     */
    class AccessProfileMediaMUserBuilder : PMediaMLoginRequestBuilder {
        private var hSuccessListener: ((requestCode: Int, requestObject: Any?) -> Unit)? = null
        private var hErrorListener: ((error: PSCloudError) -> Unit)? = null

        private var profileId: String? = null
        /**
         * Starts empty and is never null, because setRequiredParams maps a null pin to an empty
         * string.
         */
        private var pin: String = ""
        /**
         * A non-null Long starting at 0, so the presence check on profilePrimaryKey cannot fail
         * for this builder.
         */
        private var profilePrimaryKey: Long = 0L
        private var baseurl: String? = PurpleSDK.userMediaDataBaseUrl

        override fun onErrorResponse(listener: (error: PSCloudError) -> Unit): AccessProfileMediaMUserBuilder {
            hErrorListener = listener
            return this
        }

        override fun onSuccessResponse(listener: (requestCode: Int, requestObject: Any?) -> Unit): AccessProfileMediaMUserBuilder {
            hSuccessListener = listener
            return this
        }

        /***
         * setRequiredParams
         * @param pin pin for access profile
         * @param profileId Profile id  for access profile
         * @param profilePrimaryKey primary profile id
         */
        fun setRequiredParams(
            profileId: String?,
            pin: String?,
            profilePrimaryKey: Long
        ): AccessProfileMediaMUserBuilder {
            this.profileId = profileId
            // A null pin becomes an empty string, so params.pin is never null when execute copies
            // it.
            this.pin = pin ?: ""
            this.profilePrimaryKey = profilePrimaryKey
            return this
        }

        /**
         * The base URL and all three values are copied into params before accessProfileMediaMUser
         * runs.
         */
        fun execute() {
            val params = RequestBuilder()
            params.baseUrl = baseurl
            params.profileId = profileId
            params.pin = pin
            params.profilePrimaryKey = profilePrimaryKey

            val res = PMediaMCloudLoginRequest()
            res.hSuccessListener = hSuccessListener
            res.hErrorListener = hErrorListener
            res.accessProfileMediaMUser(params)
        }


    }

    /**
     * Collects the profile id, new parental pin and primary key for
     * changeProfileParentalPinMediaMUser. A null pin or key ends in the code 6 error.
     */
    class ChangeProfileParentalPinMediaMUserBuilder : PMediaMLoginRequestBuilder {
        private var hSuccessListener: ((requestCode: Int, requestObject: Any?) -> Unit)? = null
        private var hErrorListener: ((error: PSCloudError) -> Unit)? = null

        private var profileId: String? = null
        private var newParentalPin: String? = null
        private var profilePrimaryKey: Long? = null

        override fun onErrorResponse(listener: (error: PSCloudError) -> Unit): ChangeProfileParentalPinMediaMUserBuilder {
            hErrorListener = listener
            return this
        }

        override fun onSuccessResponse(listener: (requestCode: Int, requestObject: Any?) -> Unit): ChangeProfileParentalPinMediaMUserBuilder {
            hSuccessListener = listener
            return this
        }

        /***
         * setRequiredParams
         * @param profileId Current profile id
         * @param newParentalPin New parental pin of the profile
         * @param profilePrimaryKey primary profile id
         */
        fun setRequiredParams(
            profileId: String?,
            newParentalPin: String?,
            profilePrimaryKey: Long?
        ): ChangeProfileParentalPinMediaMUserBuilder {
            this.profileId = profileId
            this.newParentalPin = newParentalPin
            this.profilePrimaryKey = profilePrimaryKey
            return this
        }

        /**
         * Copies the three fields into params and runs on a fresh instance.
         */
        fun execute() {
            val params = RequestBuilder()
            params.profileId = profileId
            params.newParentalPin = newParentalPin
            params.profilePrimaryKey = profilePrimaryKey

            val res = PMediaMCloudLoginRequest()
            res.hSuccessListener = hSuccessListener
            res.hErrorListener = hErrorListener
            res.changeProfileParentalPinMediaMUser(params)

        }
    }

    /**
     * Collects the profile id, new pin and primary key for changeProfilePinMediaMUser.
     */
    class ChangeProfilePinMediaMUserBuilder : PMediaMLoginRequestBuilder {
        private var hSuccessListener: ((requestCode: Int, requestObject: Any?) -> Unit)? = null
        private var hErrorListener: ((error: PSCloudError) -> Unit)? = null

        private var profileId: String? = null
        private var newPin: String? = null
        private var profilePrimaryKey: Long? = null

        override fun onErrorResponse(listener: (error: PSCloudError) -> Unit): ChangeProfilePinMediaMUserBuilder {
            hErrorListener = listener
            return this
        }

        override fun onSuccessResponse(listener: (requestCode: Int, requestObject: Any?) -> Unit): ChangeProfilePinMediaMUserBuilder {
            hSuccessListener = listener
            return this
        }

        /***
         * setRequiredParams
         * @param profileId Current profile id
         * @param newPin New pin of the profile
         * @param uid primary profile id
         */
        fun setRequiredParams(
            profileId: String?,
            newPin: String?,
            uid: Long?
        ): ChangeProfilePinMediaMUserBuilder {
            this.profileId = profileId
            this.newPin = newPin
            // The uid argument is stored as profilePrimaryKey, which is the field the pin change
            // checks.
            this.profilePrimaryKey = uid
            return this
        }

        /**
         * Copies the three fields into params and runs changeProfilePinMediaMUser on a fresh
         * instance.
         */
        fun execute() {
            val params = RequestBuilder()
            params.profileId = profileId
            params.newPin = newPin
            params.profilePrimaryKey = profilePrimaryKey

            val res = PMediaMCloudLoginRequest()
            res.hSuccessListener = hSuccessListener
            res.hErrorListener = hErrorListener
            res.changeProfilePinMediaMUser(params)
        }
    }

    /**
     * Collects the profile id and primary key for deleteProfileMediaMUser. Only the primary key is
     * part of the presence check.
     */
    class DeleteProfileMediaMUserBuilder : PMediaMLoginRequestBuilder {
        private var hSuccessListener: ((requestCode: Int, requestObject: Any?) -> Unit)? = null
        private var hErrorListener: ((error: PSCloudError) -> Unit)? = null

        private var profileId: String? = null

        private var profilePrimaryKey: Long? = null
        override fun onErrorResponse(listener: (error: PSCloudError) -> Unit): DeleteProfileMediaMUserBuilder {
            hErrorListener = listener
            return this
        }

        override fun onSuccessResponse(listener: (requestCode: Int, requestObject: Any?) -> Unit): DeleteProfileMediaMUserBuilder {
            hSuccessListener = listener
            return this
        }

        /***
         * setRequiredParams
         * @param profileId profileID
         * @param profilePrimaryKey primary profile id
         */
        fun setRequiredParams(
            profileId: String?,
            profilePrimaryKey: Long?
        ): DeleteProfileMediaMUserBuilder {
            this.profileId = profileId
            this.profilePrimaryKey = profilePrimaryKey
            return this
        }

        /**
         * Copies both fields into params and runs deleteProfileMediaMUser on a fresh instance.
         */
        fun execute() {
            val params = RequestBuilder()
            params.profileId = profileId
            params.profilePrimaryKey = profilePrimaryKey

            val res = PMediaMCloudLoginRequest()
            res.hSuccessListener = hSuccessListener
            res.hErrorListener = hErrorListener
            res.deleteProfileMediaMUser(params)

        }
    }

    /**
     * Collects the five required profile values plus optional device, certificate, age rating and
     * kids flag for createProfileMediaMUser. The base URL is captured from PurpleSDK when the
     * builder is created.
     */
    class CreateProfileMediaMUserBuilder : PMediaMLoginRequestBuilder {
        private var hSuccessListener: ((requestCode: Int, requestObject: Any?) -> Unit)? = null
        private var hErrorListener: ((error: PSCloudError) -> Unit)? = null

        private var playlistId: String? = null
        private var profileName: String? = null
        private var pin: String? = null
        private var profileImage: String? = null
        private var parentalPin: String? = null
        private var baseurl: String? = PurpleSDK.userMediaDataBaseUrl

        /**
         * Optional extras. They are copied into params in execute but are not part of the presence
         * check.
         */
        private var deviceId: String? = null
        private var token: String? = null
        private var isKidsProfile = false
        private var selectedCertificate: String? = null
        private var ageRating: String? = null

        override fun onErrorResponse(listener: (error: PSCloudError) -> Unit): CreateProfileMediaMUserBuilder {
            hErrorListener = listener
            return this
        }

        override fun onSuccessResponse(listener: (requestCode: Int, requestObject: Any?) -> Unit): CreateProfileMediaMUserBuilder {
            hSuccessListener = listener
            return this
        }

        /**
         * A blank token is ignored, keeping any earlier value.
         */
        fun setHeaderToken(token: String): CreateProfileMediaMUserBuilder {
            if (token.isBlankOrNull()) return this
            this.token = token
            return this
        }

        /***
         * setRequiredParams
         * @param playlistId playlist id for current create profile
         * @param profileName profile name  for current create profile
         * @param pin pin of current create profile
         * @param profileImage profile image for current create profile
         * @param parentalPin parental pin for current create profile
         * @param deviceId Device Id for current create profile
         * @param selectedCertificate selected certificate for current create profile
         * @param ageRating age rating for current create profile
         * @param isKidsProfile whether the created profile is a kids profile
         */
        fun setRequiredParams(
            playlistId: String?,
            profileName: String?,
            pin: String?,
            profileImage: String?,
            parentalPin: String?,
            deviceId: String?,
            selectedCertificate : String?,
            ageRating : String?,
            isKidsProfile : Boolean = false


        ): CreateProfileMediaMUserBuilder {
            // Every call overwrites all nine fields. Omitting isKidsProfile resets it to false.
            this.playlistId = playlistId
            this.profileName = profileName
            this.pin = pin
            this.profileImage = profileImage
            this.parentalPin = parentalPin
            this.deviceId = deviceId
            this.isKidsProfile = isKidsProfile
            this.selectedCertificate = selectedCertificate
            this.ageRating = ageRating

            return this
        }

        /**
         * Copies the base URL and the collected profile fields into params, then runs
         * createProfileMediaMUser on a fresh instance.
         */
        fun execute() {
            val params = RequestBuilder()
            params.baseUrl = baseurl
            params.playlistId = playlistId
            params.profileName = profileName
            params.pin = pin
            params.profileImage = profileImage
            params.parentalPin = parentalPin
            params.deviceId = deviceId
            params.kidsProfile = isKidsProfile
            params.selectedCertificate = selectedCertificate
            params.ageRating = ageRating

            val res = PMediaMCloudLoginRequest()
            res.hSuccessListener = hSuccessListener
            res.hErrorListener = hErrorListener
            res.createProfileMediaMUser(params)

        }


    }

    /**
     * Collects a playlist id and device id for createDefaultProfileMediaMUser. Only the playlist
     * id is part of the presence check.
     */
    class CreateDefaultProfileMediaMUserBuilder : PMediaMLoginRequestBuilder {
        private var hSuccessListener: ((requestCode: Int, requestObject: Any?) -> Unit)? = null
        private var hErrorListener: ((error: PSCloudError) -> Unit)? = null

        private var playlistId: String? = null
        private var deviceId: String? = null

        override fun onErrorResponse(listener: (error: PSCloudError) -> Unit): CreateDefaultProfileMediaMUserBuilder {
            hErrorListener = listener
            return this
        }

        override fun onSuccessResponse(listener: (requestCode: Int, requestObject: Any?) -> Unit): CreateDefaultProfileMediaMUserBuilder {
            hSuccessListener = listener
            return this
        }

        /***
         * setRequiredParams
         * @param playlistId playlist id for the default profile
         * @param deviceId device id for the default profile
         */
        fun setRequiredParams(
            playlistId: String?,
            deviceId: String?
        ): CreateDefaultProfileMediaMUserBuilder {
            this.playlistId = playlistId
            this.deviceId = deviceId
            return this
        }

        /**
         * Copies playlistId and deviceId into params and runs on a fresh instance.
         */
        fun execute() {
            val params = RequestBuilder()
            params.playlistId = playlistId
            params.deviceId = deviceId

            val res = PMediaMCloudLoginRequest()
            res.hSuccessListener = hSuccessListener
            res.hErrorListener = hErrorListener
            res.createDefaultProfileMediaMUser(params)

        }


    }

    /**
     * Collects a single profile id for getProfileByProfileIdMediaMUser. A null id ends in the code
     * 6 error.
     */
    class GetProfileByProfileIdMediaMUserBuilder : PMediaMLoginRequestBuilder {
        private var hSuccessListener: ((requestCode: Int, requestObject: Any?) -> Unit)? = null
        private var hErrorListener: ((error: PSCloudError) -> Unit)? = null

        private var profileId: String? = null

        override fun onErrorResponse(listener: (error: PSCloudError) -> Unit): GetProfileByProfileIdMediaMUserBuilder {
            hErrorListener = listener
            return this
        }

        override fun onSuccessResponse(listener: (requestCode: Int, requestObject: Any?) -> Unit): GetProfileByProfileIdMediaMUserBuilder {
            hSuccessListener = listener
            return this
        }

        /***
         * setRequiredParams
         * @param profileId current profileId for details
         */
        fun setRequiredParams(
            profileId: String?
        ): GetProfileByProfileIdMediaMUserBuilder {
            this.profileId = profileId
            return this
        }

        /**
         * Only profileId is copied into params before getProfileByProfileIdMediaMUser runs.
         */
        fun execute() {
            val params = RequestBuilder()
            params.profileId = profileId

            val res = PMediaMCloudLoginRequest()
            res.hSuccessListener = hSuccessListener
            res.hErrorListener = hErrorListener
            res.getProfileByProfileIdMediaMUser(params)
        }

    }

}
