/*
 * Sends custom-category, favourite and watch-history requests to a media-management cloud API, and
 * searches for and downloads subtitles. A nested builder collects the listeners and request
 * values, and its execute() passes them to a private method of a PMediaMCloudPlaylistRequest. That
 * method checks the required values, builds the endpoint with ApiUrls, and calls the injected
 * repository with a callback from resultCallback. The callback sends the repository's answers to
 * the two listener fields, so those fields must be set before the request method runs. The
 * builders declared inner use their enclosing instance's fields and methods instead of creating an
 * instance, and the subtitle methods take their listeners as parameters.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

import android.app.Activity
import android.content.Context
import android.net.Uri
import app.api.ApiUrls
import callbacks.SdkCallback
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkmodels.CategoryContentRequest
import com.dorvobex.purplesdk.sdkmodels.DeleteCategoryContent
import com.dorvobex.purplesdk.sdkmodels.OpenSubtitleItem
import com.dorvobex.purplesdk.sdkmodels.OpenSubtitlesUrl
import com.dorvobex.purplesdk.sdkmodels.PSCloudError
import com.dorvobex.purplesdk.sdkmodels.cloudsync.mediamanagement.BulkFavouriteRequest
import com.dorvobex.purplesdk.sdknums.PSSuccessCode
import com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.builders.PMediaMPlaylistRequestBuilder
import com.dorvobex.purplesdk.sdkretrofit.repositories.PSMediaManagementCloudApiRepository
import com.dorvobex.purplesdk.sdkutils.CustomCategoryConfiguration
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Media-management cloud requests for custom categories, favourites, history and subtitles. As in
 * PMediaMCloudLoginRequest, each builder's execute() creates a fresh instance and copies its
 * listeners onto it, so an instance serves one request. A missing base URL or required value is
 * reported with code 6; a failed call with code 1.
 */
class PMediaMCloudPlaylistRequest : KoinComponent {
    /**
     * Koin's inject() is lazy, so the repository and Gson are looked up on first use. A Koin
     * module that provides both must be started before any request method runs.
     */
    private val pSMediaManagementCloudApiRepository: PSMediaManagementCloudApiRepository by inject()
    private val gson: Gson by inject()
    /**
     * Only downloadSubtitleInternal launches on this scope. The SupervisorJob keeps one failed
     * download from cancelling the scope for later launches on the same instance.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * A builder sets this field before it calls the request method. Every call site uses ?.invoke,
     * so a null listener drops the result or error without any notice.
     */
    private var hSuccessListener: ((requestCode: Int, requestObject: Any?) -> Unit)? = null
    private var hErrorListener: ((error: PSCloudError) -> Unit)? = null

    /** Forwards the repository's answer with [successCode], and any failure with code 1. */
    private fun resultCallback(successCode: Int) = object : SdkCallback {
        // The response is passed on unchanged as requestObject. Its type depends on which
        // repository call produced it, so the listener must cast it to match the request it made.
        override fun onSdkResponse(response: Any?) {
            super.onSdkResponse(response)
            hSuccessListener?.invoke(successCode, response)
        }

        override fun onSdkError(t: Throwable) {
            super.onSdkError(t)
            // t.message can be null, so the message of the resulting PSCloudError can also be
            // null.
            hErrorListener?.invoke(PSCloudError(t, 1, t.message))
        }

        // The delete calls answer with the HTTP body or the status instead.
        override fun onSuccessMessage(body: ResponseBody?) {
            super.onSuccessMessage(body)
            // use reads the whole body as a string and then closes it, so the body cannot be read
            // a second time. A null body sends null to the listener with the success code.
            hSuccessListener?.invoke(successCode, body?.use { it.string() })
        }

        override fun onErrorMessage(code: Int, message: String) {
            super.onErrorMessage(code, message)
            // The HTTP status is dropped. onErrorMessage(404, "Not found") gives
            // PSCloudError(Throwable("Not found"), 1, "Not found"), so the listener cannot see the
            // 404.
            hErrorListener?.invoke(PSCloudError(Throwable(message), 1, message))
        }
    }

    /**
     * The failure goes only to the error listener, so with no listener set a failed check is
     * silent. The function returns Unit, which lets the request methods use `return
     * missingCredential()` as a one-line guard.
     */
    private fun missingCredential() {
        hErrorListener?.invoke(
            PSCloudError(
                IllegalStateException("Do not forget to pass required credential"),
                6,
                "Do not forget to pass required credential"
            )
        )
    }

    /**
     * Gson turns the value into JSON text. The three bulk delete calls use this body: listOf("a",
     * "b") becomes ["a","b"] with media type application/json; charset=utf-8.
     */
    private fun jsonBody(value: Any): RequestBody =
        gson.toJson(value).toRequestBody("application/json; charset=utf-8".toMediaType())

    /**
     * The base URL comes from the configuration object. The favourite and history builders read
     * theirs from PurpleSDK.userMediaDataBaseUrl instead.
     */
    private fun createCustomCategory(config: CustomCategoryConfiguration) {
        val baseUrl = config.baseUrl
        val profileId = config.profileId
        val categoryName = config.categoryName
        // baseUrl must be non-null and non-empty, but profileId and categoryName only need to be
        // non-null. An empty name "" passes this check and is sent to the server.
        if (baseUrl.isNullOrEmpty() || profileId == null || categoryName == null) return missingCredential()
        val params = HashMap<String, Any>()
        params["profile_id"] = profileId
        params["category_name"] = categoryName
        // Optional fields are added only when they are set. profileId "p1", categoryName "Kids",
        // contentType null and position 2 give {profile_id=p1, category_name=Kids, position=2}.
        config.contentType?.let { params["content_type"] = it }
        config.position?.let { params["position"] = it }
        pSMediaManagementCloudApiRepository.callMMCreateCustomCategoryToCloud(
            ApiUrls.categoriesUrl(baseUrl), params, resultCallback(PSSuccessCode.SUCCESS_OK)
        )
    }

    private fun fetchAllCategoryByProfileId(config: CustomCategoryConfiguration) {
        val baseUrl = config.baseUrl
        val profileId = config.profileId
        if (baseUrl.isNullOrEmpty() || profileId == null) return missingCredential()
        // The profile id goes into the URL path and no body is sent. An empty profileId passes the
        // null check above.
        pSMediaManagementCloudApiRepository.callMMGetCategoriesByProfileIdFromCloud(
            ApiUrls.categoriesForProfileUrl(baseUrl, profileId), resultCallback(PSSuccessCode.SUCCESS_OK)
        )
    }

    private fun createContentByCategory(config: CustomCategoryConfiguration) {
        val baseUrl = config.baseUrl
        val contentReqList = config.contentReqList
        // Only a null list is rejected, so an empty list reaches the repository. The list is
        // passed as it is, while deleteCategoryContent turns its list into JSON in this class.
        if (baseUrl.isNullOrEmpty() || contentReqList == null) return missingCredential()
        pSMediaManagementCloudApiRepository.createCustomCategoryContent(
            ApiUrls.categoryContentUrl(baseUrl), contentReqList, resultCallback(PSSuccessCode.SUCCESS_OK)
        )
    }

    private fun fetchCategoryContent(config: CustomCategoryConfiguration) {
        val baseUrl = config.baseUrl
        val profileId = config.profileId
        val categoryId = config.categoryId
        // Both ids are needed to build the path. If either is null, the method reports code 6
        // before ApiUrls is called.
        if (baseUrl.isNullOrEmpty() || profileId == null || categoryId == null) return missingCredential()
        pSMediaManagementCloudApiRepository.callMMGetCategoryContentFromCloud(
            ApiUrls.categoryContentForProfileUrl(baseUrl, profileId, categoryId),
            resultCallback(PSSuccessCode.SUCCESS_OK)
        )
    }

    private fun deleteCategory(config: CustomCategoryConfiguration) {
        val baseUrl = config.baseUrl
        val categoryId = config.categoryId
        // Only the category id is checked, because the path categoryByIdUrl builds needs no
        // profile id.
        if (baseUrl.isNullOrEmpty() || categoryId == null) return missingCredential()
        pSMediaManagementCloudApiRepository.callMMDeleteCategory(
            ApiUrls.categoryByIdUrl(baseUrl, categoryId), resultCallback(PSSuccessCode.SUCCESS_OK)
        )
    }

    private fun deleteCategoryContent(config: CustomCategoryConfiguration) {
        val baseUrl = config.baseUrl
        val deleteContentReqList = config.deleteContentReqList
        if (baseUrl.isNullOrEmpty() || deleteContentReqList == null) return missingCredential()
        // The same categoryContentUrl endpoint as createContentByCategory receives the list here,
        // already turned into a JSON request body by jsonBody.
        pSMediaManagementCloudApiRepository.callMMDeleteCategoryContentFromCloud(
            ApiUrls.categoryContentUrl(baseUrl), jsonBody(deleteContentReqList),
            resultCallback(PSSuccessCode.SUCCESS_OK)
        )
    }

    private fun addFavourite(baseUrl: String?, params: Map<String, String>) {
        // An empty map counts as missing, so a favourite with no fields never reaches the cloud
        // and reports code 6.
        if (baseUrl.isNullOrEmpty() || params.isEmpty()) return missingCredential()
        // addBulkFavourite also reports SUCCESS_ADDED_TO_FAV, so the listener cannot tell a single
        // add from a bulk add by the code.
        pSMediaManagementCloudApiRepository.addFavouriteToCloud(
            ApiUrls.favoritesUrl(baseUrl), params, resultCallback(PSSuccessCode.SUCCESS_ADDED_TO_FAV)
        )
    }

    private fun getAllFavourite(baseUrl: String?, profileId: String?) {
        if (baseUrl.isNullOrEmpty() || profileId == null) return missingCredential()
        // Fetching favourites has its own code, SUCCESS_GET_ALL_FAV, while category and history
        // fetches report SUCCESS_OK.
        pSMediaManagementCloudApiRepository.callMMGetAllFavouriteToCloud(
            ApiUrls.favoritesForProfileUrl(baseUrl, profileId), resultCallback(PSSuccessCode.SUCCESS_GET_ALL_FAV)
        )
    }

    private fun deleteFavourite(baseUrl: String?, favouriteId: String?) {
        if (baseUrl.isNullOrEmpty() || favouriteId == null) return missingCredential()
        // deleteBulkFavourite reports the same SUCCESS_DELETED_TO_FAV, so the code does not show
        // how many favourites were removed.
        pSMediaManagementCloudApiRepository.callMMDeleteFavToCloud(
            ApiUrls.favoriteUrl(baseUrl, favouriteId), resultCallback(PSSuccessCode.SUCCESS_DELETED_TO_FAV)
        )
    }

    private fun addBulkFavourite(baseUrl: String?, bulkFavouriteRequest: BulkFavouriteRequest?) {
        if (baseUrl.isNullOrEmpty() || bulkFavouriteRequest == null) return missingCredential()
        pSMediaManagementCloudApiRepository.callMMAddBulkFavToCloud(
            ApiUrls.addBulkFavoritesUrl(baseUrl), bulkFavouriteRequest,
            resultCallback(PSSuccessCode.SUCCESS_ADDED_TO_FAV)
        )
    }

    private fun deleteBulkFavourite(baseUrl: String?, favouriteIds: List<String>?) {
        // Only null counts as missing. An empty list passes and is sent as the JSON array [].
        if (baseUrl.isNullOrEmpty() || favouriteIds == null) return missingCredential()
        pSMediaManagementCloudApiRepository.callMMDeleteBulkFavToCloud(
            ApiUrls.deleteBulkFavoritesUrl(baseUrl), jsonBody(favouriteIds),
            resultCallback(PSSuccessCode.SUCCESS_DELETED_TO_FAV)
        )
    }

    private fun updateHistory(baseUrl: String?, params: HashMap<String, Any>) {
        // The map is sent as its entries stand, with no fields added or checked. An empty map
        // reports code 6, the same as a missing base URL.
        if (baseUrl.isNullOrEmpty() || params.isEmpty()) return missingCredential()
        pSMediaManagementCloudApiRepository.addHistoryToCloud(
            ApiUrls.historyUrl(baseUrl), params, resultCallback(PSSuccessCode.SUCCESS_OK)
        )
    }

    private fun fetchAllHistory(baseUrl: String?, profileId: String?) {
        if (baseUrl.isNullOrEmpty() || profileId == null) return missingCredential()
        // All history calls report SUCCESS_OK, unlike the favourite calls, which have their own
        // codes.
        pSMediaManagementCloudApiRepository.callMMFetchHistoryFromCloud(
            ApiUrls.historyForProfileUrl(baseUrl, profileId), resultCallback(PSSuccessCode.SUCCESS_OK)
        )
    }

    private fun fetchHistorySeriesEpisode(baseUrl: String?, profileId: String?, seriesId: String?) {
        // The profile and series ids both go into the path. If either is null, the method fails
        // with code 6.
        if (baseUrl.isNullOrEmpty() || profileId == null || seriesId == null) return missingCredential()
        pSMediaManagementCloudApiRepository.callMMGetHistorySeriesEpisodeFromCloud(
            ApiUrls.seriesEpisodesHistoryUrl(baseUrl, profileId, seriesId), resultCallback(PSSuccessCode.SUCCESS_OK)
        )
    }

    private fun deleteHistory(baseUrl: String?, historyId: String?) {
        if (baseUrl.isNullOrEmpty() || historyId == null) return missingCredential()
        // The entry is chosen by the id in the path alone. No profile id is checked or sent.
        pSMediaManagementCloudApiRepository.callMMDeleteHistoryFromCloud(
            ApiUrls.historyItemUrl(baseUrl, historyId), resultCallback(PSSuccessCode.SUCCESS_OK)
        )
    }

    private fun deleteBulkHistory(baseUrl: String?, historyIds: List<String>?) {
        if (baseUrl.isNullOrEmpty() || historyIds == null) return missingCredential()
        // The ids travel as a JSON array body. For example, listOf("h1", "h2") is sent as
        // ["h1","h2"].
        pSMediaManagementCloudApiRepository.callMMDeleteBulkHistoryFromCloud(
            ApiUrls.bulkDeleteHistoryUrl(baseUrl), jsonBody(historyIds), resultCallback(PSSuccessCode.SUCCESS_OK)
        )
    }

    /**
     * Searches subtitles at the given OpenSubtitles URL. The list of items goes to
     * [hSuccessListener] with SUCCESS_OK.
     */
    fun searchSubtitle(
        context: Activity,
        openSubtitlesUrl: OpenSubtitlesUrl,
        omdbApiKey: String,
        hSuccessListener: (Int?, List<OpenSubtitleItem>?) -> Unit,
        hErrorListener: (PSCloudError) -> Unit
    ) {
        this.hErrorListener = hErrorListener
        // The URL is passed straight to the repository. No base-URL or credential check is made,
        // so this path never reports code 6.
        pSMediaManagementCloudApiRepository.callFetchSubtitle(openSubtitlesUrl.url, object : SdkCallback {
            override fun onSdkResponse(response: Any?) {
                super.onSdkResponse(response)
                // Elements that are not OpenSubtitleItem are dropped, and a response that is not a
                // List gives null. A response of [itemA, "x"] delivers [itemA].
                val items = (response as? List<*>)?.filterIsInstance<OpenSubtitleItem>()
                // runOnUiThread runs the listener at once when already on the activity's UI
                // thread, and otherwise posts it there. Success always carries SUCCESS_OK, even
                // when the item list is null.
                context.runOnUiThread { hSuccessListener(PSSuccessCode.SUCCESS_OK, items) }
            }

            override fun onSdkError(t: Throwable) {
                super.onSdkError(t)
                // Failures also reach the caller on the UI thread, as a PSCloudError with code 1
                // built from the throwable.
                context.runOnUiThread { hErrorListener(PSCloudError(t, 1, t.message)) }
            }
        })
    }

    /**
     * Downloads the subtitle file of [openSubtitleItem] into [subtitleUri]. On success the URI,
     * as a string, goes to [resultSuccess]; any failure goes to [resultFailed].
     */
    fun downloadSubtitleInternal(
        context: Context?,
        openSubtitleItem: OpenSubtitleItem,
        streamId: String,
        subtitleUri: Uri,
        resultSuccess: (String?) -> Unit,
        resultFailed: (Throwable) -> Unit
    ) {
        val downloadLink = openSubtitleItem.subDownloadLink
        // These checks fail on the caller's own thread before any coroutine starts. A null
        // context, or a download link that is null or empty, ends the call here.
        if (context == null || downloadLink.isNullOrEmpty()) {
            resultFailed(IllegalStateException("Do not forget to pass required credential"))
            return
        }
        // The download and the file write run on the IO scope. Each outcome is handed to
        // launchOnMain before the caller's lambda runs.
        scope.launch {
            // catch handles only failures raised upstream by the request flow. Failures while
            // writing the file are handled by the try block below, so both kinds still reach
            // resultFailed.
            pSMediaManagementCloudApiRepository.getSubtitles(downloadLink)
                .flowOn(Dispatchers.IO)
                .catch { t -> launchOnMain { resultFailed(t) } }
                .collect { response ->
                    val body = response.body()
                    if (body == null) {
                        // For streamId "42", the error message reads "Subtitle 42 not downloaded".
                        launchOnMain { resultFailed(IllegalStateException("Subtitle $streamId not downloaded")) }
                        return@collect
                    }
                    try {
                        // The outer use closes the response body even if the copy throws. The
                        // inner use closes the output stream opened on subtitleUri.
                        body.use {
                            context.contentResolver.openOutputStream(subtitleUri)?.use { out ->
                                it.byteStream().copyTo(out)
                            }
                        }
                        // Success reports the target URI as a string, not the contents of the
                        // subtitle file.
                        launchOnMain { resultSuccess(subtitleUri.toString()) }
                    } catch (e: Exception) {
                        // This catches exceptions from opening or writing the URI, such as an
                        // unknown or unwritable content URI, as well as failures reading the body
                        // stream.
                        launchOnMain { resultFailed(e) }
                    }
                }
        }
    }

    /**
     * Each builder owns a new CustomCategoryConfiguration, so values set on one builder never
     * reach another.
     */
    class CreateCustomCategoryToCloudBuilder : PMediaMPlaylistRequestBuilder {
        private var hSuccessListener: ((requestCode: Int, requestObject: Any?) -> Unit)? = null
        private var hErrorListener: ((error: PSCloudError) -> Unit)? = null
        private val config = CustomCategoryConfiguration()

        override fun onSuccessResponse(onSuccess: (Int, Any?) -> Unit): CreateCustomCategoryToCloudBuilder {
            hSuccessListener = onSuccess
            return this
        }

        override fun onErrorResponse(onError: (PSCloudError) -> Unit): CreateCustomCategoryToCloudBuilder {
            hErrorListener = onError
            return this
        }

        /**
         * All four values are stored even when null. A null contentType or position only leaves
         * that field out of the request, while a null profileId or categoryName fails with code 6.
         */
        fun setRequiredParams(
            profileId: String?,
            categoryName: String?,
            contentType: String?,
            position: Int?
        ): CreateCustomCategoryToCloudBuilder {
            config.profileId = profileId
            config.categoryName = categoryName
            config.contentType = contentType
            config.position = position
            return this
        }

        /**
         * Each call creates a new request instance and copies the listener references onto it.
         * Calling execute twice sends two requests that report to the same listeners.
         */
        fun execute() {
            val res = PMediaMCloudPlaylistRequest()
            res.hSuccessListener = hSuccessListener
            res.hErrorListener = hErrorListener
            res.createCustomCategory(config)
        }
    }

    /**
     * If setProfileId is never called, profileId stays null and execute reports code 6 without
     * making a network call.
     */
    class FetchAllCategoryByProfileIdCloudBuilder : PMediaMPlaylistRequestBuilder {
        private var hSuccessListener: ((requestCode: Int, requestObject: Any?) -> Unit)? = null
        private var hErrorListener: ((error: PSCloudError) -> Unit)? = null
        private val config = CustomCategoryConfiguration()

        override fun onSuccessResponse(onSuccess: (Int, Any?) -> Unit): FetchAllCategoryByProfileIdCloudBuilder {
            hSuccessListener = onSuccess
            return this
        }

        override fun onErrorResponse(onError: (PSCloudError) -> Unit): FetchAllCategoryByProfileIdCloudBuilder {
            hErrorListener = onError
            return this
        }

        fun setProfileId(profileId: String?): FetchAllCategoryByProfileIdCloudBuilder {
            config.profileId = profileId
            return this
        }

        fun execute() {
            val res = PMediaMCloudPlaylistRequest()
            res.hSuccessListener = hSuccessListener
            res.hErrorListener = hErrorListener
            res.fetchAllCategoryByProfileId(config)
        }
    }

    /**
     * This builder sends the content list to createContentByCategory, which checks only the base
     * URL and that the list is not null.
     */
    class CreateContentByCategoryCloudBuilder : PMediaMPlaylistRequestBuilder {
        private var hSuccessListener: ((requestCode: Int, requestObject: Any?) -> Unit)? = null
        private var hErrorListener: ((error: PSCloudError) -> Unit)? = null
        private val config = CustomCategoryConfiguration()

        override fun onSuccessResponse(onSuccess: (Int, Any?) -> Unit): CreateContentByCategoryCloudBuilder {
            hSuccessListener = onSuccess
            return this
        }

        override fun onErrorResponse(onError: (PSCloudError) -> Unit): CreateContentByCategoryCloudBuilder {
            hErrorListener = onError
            return this
        }

        fun setContentList(contentReqList: List<CategoryContentRequest>): CreateContentByCategoryCloudBuilder {
            config.contentReqList = contentReqList
            return this
        }

        fun execute() {
            val res = PMediaMCloudPlaylistRequest()
            res.hSuccessListener = hSuccessListener
            res.hErrorListener = hErrorListener
            // The listeners are copied first because createContentByCategory may report code 6 at
            // once.
            res.createContentByCategory(config)
        }
    }

    /**
     * Both ids are needed. Passing null for either one leads to code 6 when execute runs.
     */
    class FetchCategoryContentCloudBuilder : PMediaMPlaylistRequestBuilder {
        private var hSuccessListener: ((requestCode: Int, requestObject: Any?) -> Unit)? = null
        private var hErrorListener: ((error: PSCloudError) -> Unit)? = null
        private val config = CustomCategoryConfiguration()

        override fun onSuccessResponse(onSuccess: (Int, Any?) -> Unit): FetchCategoryContentCloudBuilder {
            hSuccessListener = onSuccess
            return this
        }

        override fun onErrorResponse(onError: (PSCloudError) -> Unit): FetchCategoryContentCloudBuilder {
            hErrorListener = onError
            return this
        }

        fun setRequiredParams(profileId: String?, categoryId: String?): FetchCategoryContentCloudBuilder {
            config.profileId = profileId
            config.categoryId = categoryId
            return this
        }

        fun execute() {
            val res = PMediaMCloudPlaylistRequest()
            res.hSuccessListener = hSuccessListener
            res.hErrorListener = hErrorListener
            res.fetchCategoryContent(config)
        }
    }

    /**
     * The category id is the only value this builder collects. The request needs nothing else
     * apart from the base URL in its configuration.
     */
    class DeleteCategoryCloudBuilder : PMediaMPlaylistRequestBuilder {
        private var hSuccessListener: ((requestCode: Int, requestObject: Any?) -> Unit)? = null
        private var hErrorListener: ((error: PSCloudError) -> Unit)? = null
        private val config = CustomCategoryConfiguration()

        override fun onSuccessResponse(onSuccess: (Int, Any?) -> Unit): DeleteCategoryCloudBuilder {
            hSuccessListener = onSuccess
            return this
        }

        override fun onErrorResponse(onError: (PSCloudError) -> Unit): DeleteCategoryCloudBuilder {
            hErrorListener = onError
            return this
        }

        fun setCategoryId(categoryId: String?): DeleteCategoryCloudBuilder {
            config.categoryId = categoryId
            return this
        }

        fun execute() {
            val res = PMediaMCloudPlaylistRequest()
            res.hSuccessListener = hSuccessListener
            res.hErrorListener = hErrorListener
            res.deleteCategory(config)
        }
    }

    /**
     * This builder's list is sent as a JSON body, unlike CreateContentByCategoryCloudBuilder,
     * whose list is handed to the repository as it is.
     */
    class DeleteCategoryContentFromCloudBuilder : PMediaMPlaylistRequestBuilder {
        private var hSuccessListener: ((requestCode: Int, requestObject: Any?) -> Unit)? = null
        private var hErrorListener: ((error: PSCloudError) -> Unit)? = null
        private val config = CustomCategoryConfiguration()

        override fun onSuccessResponse(onSuccess: (Int, Any?) -> Unit): DeleteCategoryContentFromCloudBuilder {
            hSuccessListener = onSuccess
            return this
        }

        override fun onErrorResponse(onError: (PSCloudError) -> Unit): DeleteCategoryContentFromCloudBuilder {
            hErrorListener = onError
            return this
        }

        fun setDeleteContentList(deleteContentReqList: List<DeleteCategoryContent>): DeleteCategoryContentFromCloudBuilder {
            config.deleteContentReqList = deleteContentReqList
            return this
        }

        fun execute() {
            val res = PMediaMCloudPlaylistRequest()
            res.hSuccessListener = hSuccessListener
            res.hErrorListener = hErrorListener
            res.deleteCategoryContent(config)
        }
    }

    /**
     * The base URL is read once, when the builder is created. A URL set on PurpleSDK after that is
     * not seen, and a null value leads to code 6.
     */
    class AddFavToCloudMediaMBuilder : PMediaMPlaylistRequestBuilder {
        private var hSuccessListener: ((requestCode: Int, requestObject: Any?) -> Unit)? = null
        private var hErrorListener: ((error: PSCloudError) -> Unit)? = null
        private val baseUrl: String? = PurpleSDK.userMediaDataBaseUrl
        /**
         * The default empty map means that calling execute without setParams reports code 6.
         */
        private var params: Map<String, String> = emptyMap()

        override fun onSuccessResponse(onSuccess: (Int, Any?) -> Unit): AddFavToCloudMediaMBuilder {
            hSuccessListener = onSuccess
            return this
        }

        override fun onErrorResponse(onError: (PSCloudError) -> Unit): AddFavToCloudMediaMBuilder {
            hErrorListener = onError
            return this
        }

        /** The favourite's fields, sent as they are. */
        fun setParams(params: Map<String, String>): AddFavToCloudMediaMBuilder {
            this.params = params
            return this
        }

        fun execute() {
            val res = PMediaMCloudPlaylistRequest()
            res.hSuccessListener = hSuccessListener
            res.hErrorListener = hErrorListener
            res.addFavourite(baseUrl, params)
        }
    }

    /**
     * As with the other favourite builders, the base URL is fixed when the builder is constructed.
     */
    class GetAllFavToCloudMediaMBuilder : PMediaMPlaylistRequestBuilder {
        private var hSuccessListener: ((requestCode: Int, requestObject: Any?) -> Unit)? = null
        private var hErrorListener: ((error: PSCloudError) -> Unit)? = null
        private val baseUrl: String? = PurpleSDK.userMediaDataBaseUrl
        private var profileId: String? = null

        override fun onSuccessResponse(onSuccess: (Int, Any?) -> Unit): GetAllFavToCloudMediaMBuilder {
            hSuccessListener = onSuccess
            return this
        }

        override fun onErrorResponse(onError: (PSCloudError) -> Unit): GetAllFavToCloudMediaMBuilder {
            hErrorListener = onError
            return this
        }

        fun setProfileId(profileId: String?): GetAllFavToCloudMediaMBuilder {
            this.profileId = profileId
            return this
        }

        fun execute() {
            val res = PMediaMCloudPlaylistRequest()
            res.hSuccessListener = hSuccessListener
            res.hErrorListener = hErrorListener
            res.getAllFavourite(baseUrl, profileId)
        }
    }

    /**
     * A favourite id that is never set stays null, so execute fails with code 6 and no request is
     * sent.
     */
    class DeleteFavToCloudMediaMBuilder : PMediaMPlaylistRequestBuilder {
        private var hSuccessListener: ((requestCode: Int, requestObject: Any?) -> Unit)? = null
        private var hErrorListener: ((error: PSCloudError) -> Unit)? = null
        private val baseUrl: String? = PurpleSDK.userMediaDataBaseUrl
        private var favouriteId: String? = null

        override fun onSuccessResponse(onSuccess: (Int, Any?) -> Unit): DeleteFavToCloudMediaMBuilder {
            hSuccessListener = onSuccess
            return this
        }

        override fun onErrorResponse(onError: (PSCloudError) -> Unit): DeleteFavToCloudMediaMBuilder {
            hErrorListener = onError
            return this
        }

        fun setFavouriteId(favouriteId: String?): DeleteFavToCloudMediaMBuilder {
            this.favouriteId = favouriteId
            return this
        }

        fun execute() {
            val res = PMediaMCloudPlaylistRequest()
            res.hSuccessListener = hSuccessListener
            res.hErrorListener = hErrorListener
            res.deleteFavourite(baseUrl, favouriteId)
        }
    }

    /**
     * setBulkFavouriteRequest accepts only non-null values, but if it is never called the field
     * stays null and execute reports code 6.
     */
    class AddBulkFavToCloudMediaMBuilder : PMediaMPlaylistRequestBuilder {
        private var hSuccessListener: ((requestCode: Int, requestObject: Any?) -> Unit)? = null
        private var hErrorListener: ((error: PSCloudError) -> Unit)? = null
        private val baseUrl: String? = PurpleSDK.userMediaDataBaseUrl
        private var bulkFavouriteRequest: BulkFavouriteRequest? = null

        override fun onSuccessResponse(onSuccess: (Int, Any?) -> Unit): AddBulkFavToCloudMediaMBuilder {
            hSuccessListener = onSuccess
            return this
        }

        override fun onErrorResponse(onError: (PSCloudError) -> Unit): AddBulkFavToCloudMediaMBuilder {
            hErrorListener = onError
            return this
        }

        fun setBulkFavouriteRequest(bulkFavouriteRequest: BulkFavouriteRequest): AddBulkFavToCloudMediaMBuilder {
            this.bulkFavouriteRequest = bulkFavouriteRequest
            return this
        }

        fun execute() {
            val res = PMediaMCloudPlaylistRequest()
            res.hSuccessListener = hSuccessListener
            res.hErrorListener = hErrorListener
            res.addBulkFavourite(baseUrl, bulkFavouriteRequest)
        }
    }

    /**
     * The ids set here become the JSON array body of deleteBulkFavourite. They are checked only
     * for null, not for being empty.
     */
    class DeleteBulkFavToCloudMediaMBuilder : PMediaMPlaylistRequestBuilder {
        private var hSuccessListener: ((requestCode: Int, requestObject: Any?) -> Unit)? = null
        private var hErrorListener: ((error: PSCloudError) -> Unit)? = null
        private val baseUrl: String? = PurpleSDK.userMediaDataBaseUrl
        private var favouriteIds: List<String>? = null

        override fun onSuccessResponse(onSuccess: (Int, Any?) -> Unit): DeleteBulkFavToCloudMediaMBuilder {
            hSuccessListener = onSuccess
            return this
        }

        override fun onErrorResponse(onError: (PSCloudError) -> Unit): DeleteBulkFavToCloudMediaMBuilder {
            hErrorListener = onError
            return this
        }

        /** The ids are sent as a JSON array. */
        fun setFavouriteIds(favouriteIds: List<String>): DeleteBulkFavToCloudMediaMBuilder {
            this.favouriteIds = favouriteIds
            return this
        }

        fun execute() {
            val res = PMediaMCloudPlaylistRequest()
            res.hSuccessListener = hSuccessListener
            res.hErrorListener = hErrorListener
            res.deleteBulkFavourite(baseUrl, favouriteIds)
        }
    }

    /**
     * As an inner class, this builder must be created from an existing request instance. Its
     * listener setters write the enclosing instance's fields, so every inner builder of that
     * instance shares and overwrites the same pair of listeners.
     */
    inner class UpdateHistoryToCloudMediaBuilder : PMediaMPlaylistRequestBuilder {
        private val baseUrl: String? = PurpleSDK.userMediaDataBaseUrl
        private var params: HashMap<String, Any> = HashMap()

        override fun onSuccessResponse(onSuccess: (Int, Any?) -> Unit): UpdateHistoryToCloudMediaBuilder {
            // This writes the enclosing request's listener field rather than a field of the
            // builder.
            hSuccessListener = onSuccess
            return this
        }

        override fun onErrorResponse(onError: (PSCloudError) -> Unit): UpdateHistoryToCloudMediaBuilder {
            hErrorListener = onError
            return this
        }

        /** The history entry's fields, sent as they are. */
        fun setParams(params: HashMap<String, Any>): UpdateHistoryToCloudMediaBuilder {
            this.params = params
            return this
        }

        fun execute() {
            // No new instance is created here: updateHistory runs on the enclosing instance, with
            // whatever listeners that instance holds at this moment.
            updateHistory(baseUrl, params)
        }
    }

    /**
     * profileUId is the local profile key; the cloud request itself needs only profileId.
     */
    class FetchAllHistoryFromCloudMediaMBuilder(
        private val profileId: String?,
        profileUId: Long
    ) : PMediaMPlaylistRequestBuilder {
        private var hSuccessListener: ((requestCode: Int, requestObject: Any?) -> Unit)? = null
        private var hErrorListener: ((error: PSCloudError) -> Unit)? = null
        private val baseUrl: String? = PurpleSDK.userMediaDataBaseUrl

        override fun onSuccessResponse(onSuccess: (Int, Any?) -> Unit): FetchAllHistoryFromCloudMediaMBuilder {
            hSuccessListener = onSuccess
            return this
        }

        override fun onErrorResponse(onError: (PSCloudError) -> Unit): FetchAllHistoryFromCloudMediaMBuilder {
            hErrorListener = onError
            return this
        }

        /**
         * profileId is fixed by the constructor, and only the listeners can change after
         * construction. A null profileId reports code 6.
         */
        fun execute() {
            val res = PMediaMCloudPlaylistRequest()
            res.hSuccessListener = hSuccessListener
            res.hErrorListener = hErrorListener
            res.fetchAllHistory(baseUrl, profileId)
        }
    }

    /**
     * The profile and series ids come only from the constructor, so this builder has no setters
     * for request values.
     */
    class FetchHistorySeriesEpisodeFromCloudMediaMBuilder(
        private val profileId: String?,
        profileUId: Long,
        private val seriesId: String?
    ) : PMediaMPlaylistRequestBuilder {
        private var hSuccessListener: ((requestCode: Int, requestObject: Any?) -> Unit)? = null
        private var hErrorListener: ((error: PSCloudError) -> Unit)? = null
        private val baseUrl: String? = PurpleSDK.userMediaDataBaseUrl

        override fun onSuccessResponse(onSuccess: (Int, Any?) -> Unit): FetchHistorySeriesEpisodeFromCloudMediaMBuilder {
            hSuccessListener = onSuccess
            return this
        }

        override fun onErrorResponse(onError: (PSCloudError) -> Unit): FetchHistorySeriesEpisodeFromCloudMediaMBuilder {
            hErrorListener = onError
            return this
        }

        fun execute() {
            val res = PMediaMCloudPlaylistRequest()
            res.hSuccessListener = hSuccessListener
            res.hErrorListener = hErrorListener
            // If either constructor id is null, fetchHistorySeriesEpisode reports code 6 through
            // the listeners copied above.
            res.fetchHistorySeriesEpisode(baseUrl, profileId, seriesId)
        }
    }

    /**
     * Like UpdateHistoryToCloudMediaBuilder, this builder works on its enclosing instance. Its
     * listeners replace any that other inner builders set on that instance.
     */
    inner class DeleteHistoryFromCloudMediaMBuilder : PMediaMPlaylistRequestBuilder {
        private val baseUrl: String? = PurpleSDK.userMediaDataBaseUrl
        private var historyId: String? = null

        override fun onSuccessResponse(onSuccess: (Int, Any?) -> Unit): DeleteHistoryFromCloudMediaMBuilder {
            hSuccessListener = onSuccess
            return this
        }

        override fun onErrorResponse(onError: (PSCloudError) -> Unit): DeleteHistoryFromCloudMediaMBuilder {
            hErrorListener = onError
            return this
        }

        fun setHistoryId(historyId: String?): DeleteHistoryFromCloudMediaMBuilder {
            this.historyId = historyId
            return this
        }

        fun execute() {
            // The request runs on the enclosing instance. A null historyId, or a base URL that was
            // missing when the builder was created, reports code 6.
            deleteHistory(baseUrl, historyId)
        }
    }

    /**
     * This builder shares the enclosing instance's listeners with the other inner builders, and
     * its ids become a JSON array body.
     */
    inner class DeleteBulkHistoryFromCloudMediaMBuilder : PMediaMPlaylistRequestBuilder {
        private val baseUrl: String? = PurpleSDK.userMediaDataBaseUrl
        private var historyIds: List<String>? = null

        override fun onSuccessResponse(onSuccess: (Int, Any?) -> Unit): DeleteBulkHistoryFromCloudMediaMBuilder {
            hSuccessListener = onSuccess
            return this
        }

        override fun onErrorResponse(onError: (PSCloudError) -> Unit): DeleteBulkHistoryFromCloudMediaMBuilder {
            hErrorListener = onError
            return this
        }

        /** The ids are sent as a JSON array. */
        fun setHistoryIds(historyIds: List<String>): DeleteBulkHistoryFromCloudMediaMBuilder {
            this.historyIds = historyIds
            return this
        }

        fun execute() {
            // An empty id list passes the check and is sent as []. A list that was never set stays
            // null and reports code 6.
            deleteBulkHistory(baseUrl, historyIds)
        }
    }
}
