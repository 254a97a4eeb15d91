/*
 * Builds the request URLs and multipart form bodies for three endpoint styles, and turns error
 * responses into exceptions. The first style is the player_api.php query API, driven by username,
 * password and an action. The second appends a path to baseUrl directly. The third uses the
 * token-authenticated /play/b2c/v1 routes. Path-appended builders add no separator, so their
 * baseUrl must already end in a slash, while the player_api and /play builders insert their own
 * "/". Every argument is interpolated verbatim with no URL encoding, and the two parse extensions
 * read a ResponseBody once and map its JSON to ApiErrorException, ApiMessageException or
 * UnknownApiException.
 */
package app.api

import com.dorvobex.purplesdk.sdknums.PSStreamType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import org.json.JSONObject
import exceptions.ApiErrorException
import exceptions.ApiMessageException
import exceptions.UnknownApiException

/**
 * Holds no state, so builders can be called in any order from any thread; only the parse
 * extensions have a side effect, consuming the body they are called on.
 */
object ApiUrls {
    
    // Core URL builders
    fun playerApiUrl(baseUrl: String, username: String, password: String): String =
        "$baseUrl/player_api.php?username=$username&password=$password"

    fun actionUrl(baseUrl: String, username: String, password: String, action: String): String =
        "${playerApiUrl(baseUrl, username, password)}&action=$action"

    fun streamUrl(
        baseUrl: String,
        username: String,
        password: String,
        streamType: PSStreamType,
        streamId: String,
    ): String {
        // The id parameter name depends on the stream type: SERIES sends series_id, CATCHUP sends
        // stream_id and every other type falls back to vod_id; streamFormBody repeats this
        // mapping, so both must change together.
        val idKey = when (streamType) {
            PSStreamType.SERIES  -> "series_id"
            PSStreamType.CATCHUP -> "stream_id"
            else                 -> "vod_id"
        }
        // The action value comes from streamType.info rather than a caller string, so a SERIES
        // request with id "42" ends in "&action=<SERIES info>&series_id=42".
        return "${playerApiUrl(baseUrl, username, password)}&action=${streamType.info}&$idKey=$streamId"
    }

    // Form body builders
    fun loginBody(un: String, pwd: String): RequestBody = MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("username", un).addFormDataPart("password", pwd).build()

    /**
     * Sends the same three fields as actionUrl's query, but as multipart form parts for a POST.
     */
    fun actionBody(un: String, pwd: String, action: String): RequestBody = MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("username", un).addFormDataPart("password", pwd).addFormDataPart(
        "action", action).build()

    fun streamFormBody(
        psStreamType: PSStreamType,
        streamId: String,
        username: String,
        password: String
    ): RequestBody {
        // Same type-to-key mapping as streamUrl, so the form and query variants address the same
        // record for a given type and id.
        val idKey = when (psStreamType) {
            PSStreamType.SERIES -> "series_id"
            PSStreamType.CATCHUP -> "stream_id"
            else -> "vod_id"
        }
        // Parts are added in the order username, password, action, id, and the action again comes
        // from psStreamType.info.
        return MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("username", username)
            .addFormDataPart("password", password)
            .addFormDataPart("action", psStreamType.info)
            .addFormDataPart(idKey, streamId)
            .build()
    }

    // Auth & registration body builders
    fun deviceLoginUrl(baseUrl: String, id: String, pin: String): String =
        "$baseUrl?userid=$id&pwd=$pin"

    /**
     * Single-part form carrying the scanned code under the field "code".
     */
    fun qrCodeBody(qrCode: String): RequestBody = MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("code", qrCode).build()

    fun deviceCodeBody(deviceCode: String): RequestBody = MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("device_code", deviceCode).build()

    /**
     * Uses the field names userid and pwd, matching the query names that deviceLoginUrl puts on
     * the URL.
     */
    fun userLoginBody(id: String, pin: String): RequestBody = MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("userid", id).addFormDataPart("pwd", pin).build()

    fun registerUrl(baseUrl: String): String = baseUrl + "register"

    /**
     * Produces exactly the same string as registerUrl.
     */
    fun registrationUrl(baseUrl: String): String = "${baseUrl}register"

    fun macRegistrationBody(
        macId: String, macKey: String, ipAddress: String,
        deviceType: String, appName: String, macType: String,
    ): RequestBody {
        // macId is sent twice, as mac_address and as mac_id, and platform is always the literal
        // "Android" whatever the caller passes.
        return MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("mac_type", macType)
            .addFormDataPart("mac_address", macId)
            .addFormDataPart("ip_address", ipAddress)
            .addFormDataPart("device_type", deviceType)
            .addFormDataPart("platform", "Android")
            .addFormDataPart("app_name", appName)
            .addFormDataPart("mac_id", macId)
            .addFormDataPart("mac_key", macKey)
            .build()
    }

    /**
     * Unlike macRegistrationBody, this puts device_code first and sends no mac_id or mac_key
     * parts.
     */
    fun deviceRegistrationBody(
        deviceCode: String,
        macAddress: String,
        ipAddress: String,
        deviceType: String,
        appName: String,
        macType: String
    ): RequestBody = MultipartBody.Builder().setType(MultipartBody.FORM)
        .addFormDataPart("device_code", deviceCode)
        .addFormDataPart("mac_type", macType)
        .addFormDataPart("mac_address", macAddress)
        .addFormDataPart("ip_address", ipAddress)
        .addFormDataPart("device_type", deviceType)
        .addFormDataPart("platform", "Android")
        .addFormDataPart("app_name", appName)
        .build()

    // User endpoints
    fun signInUrl(baseUrl: String) = "${baseUrl}login"

    /**
     * Returns the same string as signInUrl.
     */
    fun loginUrl(baseUrl: String) = "${baseUrl}login"

    fun forgotPasswordUrl(baseUrl: String) = "${baseUrl}forgot-password"

    fun resetPasswordUrl(baseUrl: String) = "${baseUrl}reset-password"

    // Category endpoints
    fun categoriesForProfileUrl(baseUrl: String, profileId: String) = "${baseUrl}categories?profile_id=$profileId"

    /**
     * Filters the categories route by category_id, whereas categoriesForProfileUrl filters the
     * same route by profile_id.
     */
    fun categoryByIdUrl(baseUrl: String, categoryId: String) = "${baseUrl}categories?category_id=$categoryId"

    fun categoryContentForProfileUrl(
        baseUrl: String,
        profileId: String,
        categoryId: String
    ) =
        "${baseUrl}category-content?profile_id=$profileId&category_id=$categoryId"

    // Profile endpoints
    fun profilesUrl(baseUrl: String) = "${baseUrl}profiles"

    /**
     * Same string as profilesUrl, and profileCollectionUrl delegates here.
     */
    fun allProfilesUrl(baseUrl: String) = "${baseUrl}profiles"

    fun profileByIdUrl(baseUrl: String, profileId: String) = "${baseUrl}profiles?profile_id=$profileId"

    /**
     * Identical output to categoriesForProfileUrl.
     */
    fun profileCategoriesUrl(baseUrl: String, profileId: String) = "${baseUrl}categories?profile_id=$profileId"

    // Parental Control endpoints
    fun parentalControlUrl(baseUrl: String) = "${baseUrl}parental_control"

    fun parentalControlProfileUrl(baseUrl: String, profileId: String) =
        "${baseUrl}parental_control?profile_id=$profileId"

    // Content endpoints
    fun favoritesForProfileUrl(baseUrl: String, profileId: String) = "${baseUrl}favorites?profile_id=$profileId"

    fun addBulkFavoritesUrl(baseUrl: String) = "${baseUrl}add_bulk_favorites"

    fun deleteBulkFavoritesUrl(baseUrl: String) = "${baseUrl}delete_bulk_favorites"

    fun historyForProfileUrl(baseUrl: String, profileId: String) = "${baseUrl}history?profile_id=$profileId"

    fun seriesEpisodesHistoryUrl(
        baseUrl: String,
        profileId: String,
        contentId: String,
        contentType: String = "series"
    ) =
        "$baseUrl/history/series_episodes?profileId=$profileId&contentType=$contentType&contentId=$contentId"

    fun searchContentUrl(
        baseUrl: String, token: String, apiType: String,
        queryCmd: String, pageNumber: Int = 1, pageItems: Int = 100
    ): String {
        // Defaults give the first page of 100 items, e.g. apiType "movies", query "abc" yields
        // ".../play/b2c/v1/content/movies?search=abc&page=1&per_page=100&token=<token>".
        return "$baseUrl/play/b2c/v1/content/$apiType" +
            "?search=$queryCmd&page=$pageNumber&per_page=$pageItems" +
            "&token=$token"
    }

    fun bulkDeleteHistoryUrl(baseUrl: String) = "${baseUrl}history/bulk_delete"

    fun planUrl(baseUrl: String) = "${baseUrl}get-plan"

    fun deviceActiveUrl(baseUrl: String) = "${baseUrl}device-active"

    fun playlistsUrl(baseUrl: String) = "${baseUrl}get-playlists"

    fun addPlaylistsUrl(baseUrl: String) = "${baseUrl}add-playlists"

    fun getDeviceUrl(baseUrl: String) = "${baseUrl}get-device"

    fun addDeviceUrl(baseUrl: String) = "${baseUrl}add-device"

    // Utility functions for endpoint construction
    fun categoriesUrl(baseUrl: String) = "${baseUrl}categories"

    fun categoryContentUrl(baseUrl: String) = "${baseUrl}category-content"

    fun favoritesUrl(baseUrl: String) = "${baseUrl}favorites"

    fun historyUrl(baseUrl: String) = "${baseUrl}history"

    fun renameProfilesUrl(baseUrl: String) = "${baseUrl}profiles/rename"

    fun defaultProfileUrl(baseUrl: String) = "${baseUrl}profiles/default"

    fun profileUrl(baseUrl: String, profileId: String) = "${baseUrl}profiles/$profileId"

    fun profileAccessUrl(baseUrl: String, profileId: String) = "${baseUrl}profiles/$profileId/access"

    fun favoriteUrl(baseUrl: String, favoriteId: String) = "${baseUrl}favorites?favorite_id=$favoriteId"

    fun historyItemUrl(baseUrl: String, historyId: String) = "${baseUrl}history?history_id=$historyId"

    /**
     * Same URL as allProfilesUrl (the profile list).
     */
    fun profileCollectionUrl(baseUrl: String) = allProfilesUrl(baseUrl)

    /**
     * Deletion is addressed by query parameter on profiles/delete, not by the profiles/{id} path
     * form that profileUrl builds.
     */
    fun deleteProfileUrl(baseUrl: String, profileId: String) =
        "${baseUrl}profiles/delete?profile_id=$profileId"

    /**
     * Token routes append "/play/b2c/v1/..." after baseUrl, so here baseUrl should not end in "/"
     * or the URL gets a doubled slash.
     */
    fun contentInfoHashesUrl(baseUrl: String, token: String) =
        "$baseUrl/play/b2c/v1/content-info/hashes?token=$token"

    fun contentStreamUrl(
        baseUrl: String, token: String, apiType: String
    ): String {
        // Same route as streamInfoUrl with its default isTmdbMetaReq of 0.
        return "$baseUrl/play/b2c/v1/content/$apiType?token=$token"
    }

    fun categoriesByTypeUrl(baseUrl: String, token: String, apiType: String): String {
        // apiType becomes a path segment, so the categories route mirrors the content route for
        // the same type.
        return "$baseUrl/play/b2c/v1/categories/$apiType?token=$token"
    }

    fun streamInfoUrl(baseUrl: String, token: String, apiType: String, isTmdbMetaReq: Int = 0): String {
        // Only 0 omits the flag; any other value, not just 1, adds with_tmdb=1 ahead of the token.
        return if (isTmdbMetaReq == 0) "$baseUrl/play/b2c/v1/content/$apiType" +
                "?token=$token"
        else "$baseUrl/play/b2c/v1/content/$apiType" +
                "?with_tmdb=1&token=$token"
    }

    fun userInfoUrl(baseUrl: String, token: String) =
        "$baseUrl/play/b2c/v1/user-info?token=$token"

    fun authUrl(baseUrl: String) = "$baseUrl/play/b2c/v1/auth"

    fun updatedStreamsUrl(
        baseUrl: String, updatedGtTime: String, token: String, apiType: String,
        isTmdbMetaReq: Int = 0
    ): String {
        // Drops the timezone offset and encodes the colons for the query string
        val timeStr = updatedGtTime.substringBefore("+").replace(":", "%3A")
        // With timeStr "10%3A20%3A30" and isTmdbMetaReq 0 the query is
        // "?updated_at_gt=10%3A20%3A30&token=<token>"; any non-zero flag prefixes "with_tmdb=1&".
        // A time such as "10:20:30+02:00" loses everything from "+", and a string with no "+" is
        // kept whole apart from colon encoding.
        return if (isTmdbMetaReq == 0) "$baseUrl/play/b2c/v1/content/$apiType" +
                "?updated_at_gt=$timeStr&token=$token" else "$baseUrl/play/b2c/v1/content/$apiType" +
                "?with_tmdb=1&" +
                "updated_at_gt=$timeStr&token=$token"
    }

    fun xmlEpgUrl(baseUrl: String, token: String) =
        "$baseUrl/play/b2c/v1/xml-epg?token=$token"

    fun categoryContentListUrl(baseUrl: String) = "${baseUrl}category-content"

    fun changeProfileImageUrl(baseUrl: String, profileId: String) =
        "${baseUrl}profiles/$profileId/change_profile_image"

    fun changeParentalPinUrl(baseUrl: String, profileId: String) =
        "${baseUrl}profiles/$profileId/change_parental_pin"

    fun changePinUrl(baseUrl: String, profileId: String) =
        "${baseUrl}profiles/$profileId/change_pin"

    fun playerApiEndpointUrl(baseUrl: String) =
        "$baseUrl/player_api.php"

    fun streamByIdUrl(baseUrl: String, token: String, apiType: String, streamId: String): String {
        // The stream id is a path segment after apiType, not a query parameter as in the
        // player_api stream builders.
        return "$baseUrl/play/b2c/v1/content/$apiType/$streamId?token=$token"
    }

    fun categoriesWithContentUrl(baseUrl: String, profileId: String) =
        "${baseUrl}categories-with-content?profile_id=$profileId"

    fun changePasswordUrl(baseUrl: String) = "${baseUrl}change-password"

    /**
     * Fixed one-part form carrying is_code with the string "true".
     */
    fun isCodeBody(): RequestBody = MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("is_code", "true").build()

    fun macBody(macId: String, macKey: String): RequestBody = MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("mac_id", macId).addFormDataPart("mac_key", macKey).build()

    /**
     * Checks only the first top-level key present, in the order errors, message, msg, error, and
     * falls back to UnknownApiException when that key yields nothing usable.
     */
    fun ResponseBody.parseApiError(): Exception {
        return try {
            // string() reads and closes the OkHttp body, so the caller cannot read it again
            // afterwards.
            val responseBody = this.string()
            val json = JSONObject(responseBody)
            // When "errors" is present, message, msg and error are ignored even if the errors
            // object matches none of the field keys below.
            if (json.has("errors")) {
                val errors = json.getJSONObject("errors")
                // Only the first field key found in this chain is checked; if "email" exists with
                // an empty array, later keys such as "password" are not tried and the result is
                // UnknownApiException.
                if (errors.has("email")) {
                    val emailErrors = errors.getJSONArray("email")
                    if (emailErrors.length() > 0) {
                        // Only the first message of the array is used, e.g.
                        // {"errors":{"email":["taken","invalid"]}} gives
                        // ApiErrorException("taken").
                        return ApiErrorException(emailErrors.getString(0))
                    }
                } else if (errors.has("new_password")) {
                    val passwordErrors = errors.getJSONArray("new_password")
                    if (passwordErrors.length() > 0) {
                        return ApiErrorException(passwordErrors.getString(0))
                    }
                } else if (errors.has("device_title")) {
                    val deviceTitleErrors = errors.getJSONArray("device_title")
                    if (deviceTitleErrors.length() > 0) {
                        return ApiErrorException(deviceTitleErrors.getString(0))
                    }
                } else if (errors.has("playlist_id")) {
                    val playlistIdErrors = errors.getJSONArray("playlist_id")
                    if (playlistIdErrors.length() > 0) {
                        return ApiErrorException(playlistIdErrors.getString(0))
                    }
                } else if (errors.has("username")) {
                    val usernameErrors = errors.getJSONArray("username")
                    if (usernameErrors.length() > 0) {
                        return ApiErrorException(usernameErrors.getString(0))
                    }
                } else if (errors.has("password")) {
                    val passwordErrors = errors.getJSONArray("password")
                    if (passwordErrors.length() > 0) {
                        return ApiErrorException(passwordErrors.getString(0))
                    }
                } else if (errors.has("dns")) {
                    val dnsErrors = errors.getJSONArray("dns")
                    if (dnsErrors.length() > 0) {
                        return ApiErrorException(dnsErrors.getString(0))
                    }
                } else if (errors.has("dns_id")) {
                    val dnsIdErrors = errors.getJSONArray("dns_id")
                    if (dnsIdErrors.length() > 0) {
                        return ApiErrorException(dnsIdErrors.getString(0))
                    }
                }
            } else if (json.has("message")) {
                // The value may be a plain string or an object of field arrays; any other JSON
                // type falls through to UnknownApiException.
                val messageObj = json.get("message")
                if (messageObj is String) {
                    return ApiErrorException(messageObj)
                } else if (messageObj is JSONObject) {
                    // Each key contributes one line per array entry, capitalised and
                    // newline-terminated, e.g. {"message":{"name":["required"]}} gives "Name:
                    // required\n".
                    val messageText = StringBuilder()
                    val keys = messageObj.keys()
                    while (keys.hasNext()) {
                        val key = keys.next()
                        // If a value in the object is not an array, getJSONArray throws and the
                        // catch below turns the whole result into UnknownApiException.
                        val jsonArray = messageObj.getJSONArray(key)
                        for (i in 0 until jsonArray.length()) {
                            messageText.append("${key.capitalize()}: ${jsonArray.getString(i)}\n")
                        }
                    }
                    // A message object whose arrays are all empty yields an exception with empty
                    // text rather than UnknownApiException.
                    return ApiErrorException(messageText.toString())
                }
            } else if (json.has("msg")) {
                val messageObj = json.get("msg")
                if (messageObj is String) {
                    return ApiErrorException(messageObj)
                } else if (messageObj is JSONObject) {
                    val messageText = StringBuilder()
                    val keys = messageObj.keys()
                    while (keys.hasNext()) {
                        val key = keys.next()
                        val jsonArray = messageObj.getJSONArray(key)
                        for (i in 0 until jsonArray.length()) {
                            messageText.append("${key.capitalize()}: ${jsonArray.getString(i)}\n")
                        }
                    }
                    return ApiErrorException(messageText.toString())
                }
            } else if (json.has("error")) {
                // The "error" key is handled exactly like message and msg, with string and object
                // forms.
                val errorObj = json.get("error")
                if (errorObj is String) {
                    return ApiErrorException(errorObj)
                } else if (errorObj is JSONObject) {
                    val errorText = StringBuilder()
                    val keys = errorObj.keys()
                    while (keys.hasNext()) {
                        val key = keys.next()
                        val jsonArray = errorObj.getJSONArray(key)
                        for (i in 0 until jsonArray.length()) {
                            errorText.append("${key.capitalize()}: ${jsonArray.getString(i)}\n")
                        }
                    }
                    return ApiErrorException(errorText.toString())
                }
            }
            // Reached when the chosen key matched no usable form, including a body with none of
            // the four keys.
            UnknownApiException()
        } catch (e: Exception) {
            // Malformed JSON, a read failure or a wrong value type all end here, so this function
            // never throws for a bad body.
            UnknownApiException()
        }
    }

    /**
     * Function form of body.parseApiError(); the JVM name keeps it apart from the extension.
     */
    @JvmName("parseApiErrorOf")
    fun parseApiError(body: ResponseBody): Exception = body.parseApiError()

    /**
     * Walks the same keys in the same order as parseApiError, but the "msg" forms and the object
     * forms of "message" and "error" become ApiMessageException. The string forms of "message" and
     * "error", and all "errors" fields, still yield ApiErrorException.
     */
    fun ResponseBody.parseApiErrorWithMessage(): Exception {
        return try {
            val responseBody = this.string()
            val json = JSONObject(responseBody)
            if (json.has("errors")) {
                val errors = json.getJSONObject("errors")
                if (errors.has("email")) {
                    val emailErrors = errors.getJSONArray("email")
                    if (emailErrors.length() > 0) {
                        return ApiErrorException(emailErrors.getString(0))
                    }
                } else if (errors.has("new_password")) {
                    val passwordErrors = errors.getJSONArray("new_password")
                    if (passwordErrors.length() > 0) {
                        return ApiErrorException(passwordErrors.getString(0))
                    }
                } else if (errors.has("device_title")) {
                    val deviceTitleErrors = errors.getJSONArray("device_title")
                    if (deviceTitleErrors.length() > 0) {
                        return ApiErrorException(deviceTitleErrors.getString(0))
                    }
                } else if (errors.has("playlist_id")) {
                    val playlistIdErrors = errors.getJSONArray("playlist_id")
                    if (playlistIdErrors.length() > 0) {
                        return ApiErrorException(playlistIdErrors.getString(0))
                    }
                } else if (errors.has("username")) {
                    val usernameErrors = errors.getJSONArray("username")
                    if (usernameErrors.length() > 0) {
                        return ApiErrorException(usernameErrors.getString(0))
                    }
                } else if (errors.has("password")) {
                    val passwordErrors = errors.getJSONArray("password")
                    if (passwordErrors.length() > 0) {
                        return ApiErrorException(passwordErrors.getString(0))
                    }
                } else if (errors.has("dns")) {
                    val dnsErrors = errors.getJSONArray("dns")
                    if (dnsErrors.length() > 0) {
                        return ApiErrorException(dnsErrors.getString(0))
                    }
                } else if (errors.has("dns_id")) {
                    val dnsIdErrors = errors.getJSONArray("dns_id")
                    if (dnsIdErrors.length() > 0) {
                        return ApiErrorException(dnsIdErrors.getString(0))
                    }
                }
            } else if (json.has("message")) {
                val messageObj = json.get("message")
                if (messageObj is String) {
                    // A string message still maps to ApiErrorException here; only the object form
                    // below differs from parseApiError.
                    return ApiErrorException(messageObj)
                } else if (messageObj is JSONObject) {
                    val messageText = StringBuilder()
                    val keys = messageObj.keys()
                    while (keys.hasNext()) {
                        val key = keys.next()
                        val jsonArray = messageObj.getJSONArray(key)
                        for (i in 0 until jsonArray.length()) {
                            messageText.append("${key.capitalize()}: ${jsonArray.getString(i)}\n")
                        }
                    }
                    // The joined text is the same as in parseApiError, but it is wrapped as
                    // ApiMessageException.
                    return ApiMessageException(messageText.toString())
                }
            } else if (json.has("msg")) {
                val messageObj = json.get("msg")
                if (messageObj is String) {
                    // Both forms of "msg" are treated as messages in this variant.
                    return ApiMessageException(messageObj)
                } else if (messageObj is JSONObject) {
                    val messageText = StringBuilder()
                    val keys = messageObj.keys()
                    while (keys.hasNext()) {
                        val key = keys.next()
                        val jsonArray = messageObj.getJSONArray(key)
                        for (i in 0 until jsonArray.length()) {
                            messageText.append("${key.capitalize()}: ${jsonArray.getString(i)}\n")
                        }
                    }
                    return ApiMessageException(messageText.toString())
                }
            } else if (json.has("error")) {
                val errorObj = json.get("error")
                if (errorObj is String) {
                    // A string "error" remains an ApiErrorException, while the object form below
                    // becomes ApiMessageException.
                    return ApiErrorException(errorObj)
                } else if (errorObj is JSONObject) {
                    val errorText = StringBuilder()
                    val keys = errorObj.keys()
                    while (keys.hasNext()) {
                        val key = keys.next()
                        val jsonArray = errorObj.getJSONArray(key)
                        for (i in 0 until jsonArray.length()) {
                            errorText.append("${key.capitalize()}: ${jsonArray.getString(i)}\n")
                        }
                    }
                    return ApiMessageException(errorText.toString())
                }
            }
            // Same fallback as parseApiError, for bodies whose chosen key gives no usable text.
            UnknownApiException()
        } catch (e: Exception) {
            // Any exception while reading or parsing is swallowed and reported as
            // UnknownApiException.
            UnknownApiException()
        }
    }
}
