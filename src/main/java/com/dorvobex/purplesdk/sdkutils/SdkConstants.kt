/*
 * Gathers the SDK's shared message strings, flags, device types, category names, broadcast keys
 * and timeouts as compile-time constants. It also keeps three mutable values: the time zone id,
 * country aliases and a country list. As an object it is one shared instance, so changes to those
 * values are seen by every caller.
 */
package com.dorvobex.purplesdk.sdkutils

import com.dorvobex.purplesdk.sdkmodels.PSCountryModel
import java.util.TimeZone

object SdkConstants {

    // Error/Status Messages
    const val UNSUPPORTED_LOGIN_MESSAGE = "Not supported with this login type"
    const val MISSING_PARAMETERS_MESSAGE = "Do not forget to pass required parameters"
    const val CLOUD_SYNC_DISABLED_MESSAGE = "Cloud Sync not enabled"
    const val ONE_STREAM_TYPE_MESSAGE = "For now only One stream type is supported"
    const val AUTHENTICATION_FAILED_MESSAGE = "Authentication failed"
    const val NULL_RESPONSE_MESSAGE = "Null response from API"
    const val INVALID_JSON_MESSAGE = "Invalid JSON response"
    const val NO_INSERTED_DATA_MESSAGE = "No 'inserted' data found in the response"
    const val DATA_PARSING_ERROR_MESSAGE = "Data parsing Exception"
    const val API_ERROR_MESSAGE = "Error from API"
    const val CONNECTION_NOT_FOUND_MESSAGE = "Connection not found"
    const val GENERIC_ERROR_MESSAGE = "Something went wrong"
    const val SDK_INIT_REQUIRED_MESSAGE = "Make sure to initialize PurpleSDK in Application class"
    const val CONNECTION_EXPIRED_MESSAGE = "Connection expired"

    const val UNKNOWN_VALUE = "Unknown"
    const val PLAYLIST_TYPE = "PlayList"
    const val PURPLE_APP_KEY = "purpleapp"

    const val CONNECT_TIMEOUT_MS = 5000
    const val READ_TIMEOUT_MS = 5000

    // Other Constants
    const val DEFAULT_PERCENT = 50.0
    /**
     * INVALID_INDEX matches the -1 that Kotlin's indexOf returns when nothing is found.
     */
    const val INVALID_INDEX = -1
    const val ZERO_VALUE = 0
    const val ONE_VALUE = 1
    /**
     * TRUE_STRING and FALSE_STRING equal Boolean.toString() output, so they compare directly with
     * flags kept as text.
     */
    const val TRUE_STRING = "true"
    const val FALSE_STRING = "false"
    const val DEVICE_TYPE_TV = "TV"
    const val DEVICE_TYPE_MOBILE = "MOBILE"
    const val INVALID_LONG_ID = -1L

    const val RECENTLY_ADDED_CATEGORY = "Recently Added"
    const val UNCATEGORIZED_CATEGORY = "Uncategorized"
    const val TWENTY_FOUR_SEVEN = "24_7"
    const val APP_NAME = "Example Player"
    const val OTHER_TYPE = "OTHER"

    const val AUTH_FAILED_MESSAGE = "Auth failed"
    const val AUTH_SUCCESS_MESSAGE = "Auth successfully"
    const val LOGIN_SUCCESS_MESSAGE = "Login successfully"

    // EPG parse status broadcast (PSEpgDownloaderParser): the action and its extras
    const val PARSE_STATUS = "com.dorvobex.purplesdk.PARSE_STATUS"
    const val PSKEY_TOTAL_ELAPSED_TIME = "PSKEY_TOTAL_ELAPSED_TIME"
    const val PSKEY_TOTAL_PROGRAMMES = "PSKEY_TOTAL_PROGRAMMES"
    const val PSKEY_TOTAL_CATEGORIES = "PSKEY_TOTAL_CATEGORIES"
    const val PSKEY_TOTAL_STATION = "PSKEY_TOTAL_STATION"
    const val PSKEY_PARSE_STATUS = "PSKEY_PARSE_STATUS"
    const val PLAYLIST_NOT_FOUND_MESSAGE = "Playlist not found"
    const val DATA_FETCH_SUCCESS_MESSAGE = "Data fetch successfully"
    const val CONNECTION_FOUND_MESSAGE = "Connection found with this credential"
    const val CREDENTIAL_REQUIRED_MESSAGE = "Do not forget to pass required credential"
    const val KIDS_CONTENT_REQUIRED_MESSAGE = "Do not forget to pass required kids selected content"

    /**
     * This value is taken from the device default when the object is first initialised. Later
     * changes to the system zone are not picked up unless this field is reassigned.
     */
    var timeZoneId: String = TimeZone.getDefault().id
    /**
     * Each key lists its own spelling among its aliases, so matching against the list also accepts
     * the key itself. The map is mutable, so entries can be added at runtime.
     */
    val countryAliases: HashMap<String, List<String>> = hashMapOf(
        "UK" to listOf("UK", "United Kingdom", "GB", "GBR")
    )
    /**
     * This list starts empty and is a var, so callers may add to it or replace it whole. Readers
     * must handle the empty case.
     */
    var countryList: ArrayList<PSCountryModel> = arrayListOf()
}
