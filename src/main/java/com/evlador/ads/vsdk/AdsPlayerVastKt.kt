/*
 * Fills in a VAST tag URL template by swapping bracketed macro tokens for device, app and consent
 * values. The tokens live in top-level mutable strings, so the text searched for is whatever each
 * variable holds when buildTagUrl runs. buildTagUrl collects one value per mapped token from
 * AdsPlayerVast getters, using the given context, app name and BlueModel. It then substitutes each
 * token into the URL in turn. The file also holds mode and method string constants and a helper
 * that strips query delimiters.
 */
package com.evlador.ads.vsdk

import android.content.Context
import androidx.annotation.Keep
import annotations.KeepAnnotation
import com.evlador.ads.vsdk.adsModel.BlueModel

/**
 * These are vars, not constants, and buildTagUrl reads them each time it builds its map, so
 * reassigning one changes which token is replaced on the next call. A token set to an empty string
 * is skipped by the check in the substitution loop.
 */
var appNameMacro = "[APP_NAME]"
var osMacro = "[OS]"
var schainMacro = "[SCHAIN]"
var deviceIdMacro = "[DEVICE_ID]"
var sIdMacro = "[S_ID]"
var adDurationMacro = "[AD_DURATION]"
var geoCountryMacro =  "[GEO_COUNTRY]"
var idfaMacro =  "[IDFA]"
var deviceLangMacro = "[DEVICE_LANG]"
var deviceOsMacro =  "[DEVICE_OS]"
var appVersionMacro =  "[APP_VERSION]"
var lmtMacro =  "[LMT]"
var policyMacro =  "[POLICY]"
var idfvMacro = "[IDFV]"
var didMacro = "[DID]"
var podDurationMacro = "[POD_DURATION]"
var limitedAdTrackingMacro = "[LIMITED_AD_TRACKING]"
var appCategoryMacro = "[APP_CATEGORY]"
var appDomainMacro = "[APP_DOMAIN]"
var contentIdMacro = "[CONTENT_ID]"
var contentCatMacro = "[CONTENT_CAT]"
var contentChannelMacro = "[CONTENT_CHANNEL]"
var contentGenreMacro = "[CONTENT_GENRE]"
var contentLangMacro = "[CONTENT_LANG]"
var contentEpisodeMacro = "[CONTENT_EPISODE]"
var contentSeriesMacro = "[CONTENT_SERIES]"
var cbMacro = "[CB]"
var contentSeasonMacro = "[CONTENT_SEASON]"
var uaMacro = "[UA]"
var contentProducerNameMacro = "[CONTENT_PRODUCER_NAME]"
var ipMacro = "[IP]"
var contentLiveStreamMacro = "[CONTENT_LIVE_STREAM]"
var widthMacro = "[WIDTH]"
var contentRatingMacro = "[CONTENT_RATING]"
var heightMacro = "[HEIGHT]"
var channelNameMacro = "[CHANNEL_NAME]"
var dntMacro = "[DNT]"
var contentTitleMacro = "[CONTENT_TITLE]"
var locationLonMacro = "[LOCATION_LON]"
var contentUrlMacro = "[CONTENT_URL]"
var locationLatMacro = "[LOCATION_LAT]"
var muteMacro = "[MUTE]"
var categoryMacro = "[CATEGORY]"
var autoplayMacro = "[AUTOPLAY]"
var refUrlMacro = "[REF_URL]"
var contentContextMacro = "[CONTENT_CONTEXT]"
var appBundleMacro = "[APP_BUNDLE]"
var contentKeywordsMacro = "[CONTENT_KEYWORDS]"
var deviceMakeMacro = "[DEVICE_MAKE]"
var deviceModelMacro = "[DEVICE_MODEL]"
var osvMacro = "[OSV]"
var deviceTypeMacro = "[DEVICE_TYPE]"
var ccpaMacro = "[CCPA]"
var gdprMacro = "[GDPR]"
var apiMacro = "[API]"
var ifaMacro = "[IFA]"
var carrierMacro = "[CARRIER]"
var maxDurationMacro = "[MAX_DURATION]"
var minDurationMacro = "[MIN_DURATION]"
var playerWidthMacro = "[PLAYER_WIDTH]"
var playerHeightMacro = "[PLAYER_HEIGHT]"
var gdprConsentMacro = "[GDPR_CONSENT]"
var pidMacro = "[PID]"

@Keep
const val KEE = "YOUR_KEE_PLACEHOLDER"

@Keep
const val MODE_LIVE: String = "live"

@Keep
const val MODE_MOVIES: String = "movie"

@Keep
const val MODE_SHOWS: String = "shows"

@Keep
const val MODE_INFO: String = "info"

@Keep
const val MODE_GN: String = "gn"

@Keep
const val METHODS_HD: String = "hd"

@Keep
const val METHODS_VB: String = "lv"

@Keep
const val METHODS_BLUEPLAYER: String = "bp"

/**
 * Removes every '?', '=' and '&' in that order and leaves all other characters, so "a?b=c&d"
 * becomes "abcd" while '/' or '#' stay.
 */
fun String.stripUrlDelimiters(): String  = this.replace("?", "").replace("=", "")
    .replace("&", "")

// Replaces every macro placeholder found in the tag URL with its current value.
@OptIn(KeepAnnotation::class)

fun buildTagUrl(
    tagMainUrl: String?,
    context: Context,
    appName: String?,
    blueModel: BlueModel?,
): String? {
    // Starting from "" means a null or empty tagMainUrl yields an empty string rather than null,
    // so callers get "" when no tag is configured.
    var decodeURL: String? = ""
    if (tagMainUrl == null || tagMainUrl.isEmpty())
        return decodeURL
    decodeURL = tagMainUrl
    if (decodeURL.isNullOrEmpty())
        return decodeURL
    // The map is rebuilt on each call, so every getter runs even when the URL holds none of the
    // tokens. A null appName falls back to "APP" for both the UA and APP_NAME values. If two macro
    // variables hold the same text, the map keeps one entry with the later value.
    val mMapIndex: MutableMap<String, String> = mutableMapOf(
        cbMacro to AdsPlayerVast.getMainParamsCB(context),
        uaMacro to AdsPlayerVast.getMainParamsUA(context, appName ?: "APP", ""),
        ipMacro to AdsPlayerVast.getMainParamsIP(context),
        widthMacro to AdsPlayerVast.getMainParamsWIDTH(context),
        heightMacro to AdsPlayerVast.getMainParamsHEIGHT(context),
        dntMacro to AdsPlayerVast.getMainParamsDNT(context),
        locationLonMacro to AdsPlayerVast.getMainParamsLOCATION_LON(context),
        locationLatMacro to AdsPlayerVast.getMainParamsLOCATION_LAT(context),
        categoryMacro to AdsPlayerVast.getMainParamsCATEGORY(context),
        refUrlMacro to AdsPlayerVast.getMainParamsREF_URL(context),
        appBundleMacro to AdsPlayerVast.getMainParamsAPP_BUNDLE(context, blueModel),
        deviceMakeMacro to AdsPlayerVast.getMainParamsDEVICE_MAKE(context),
        deviceModelMacro to AdsPlayerVast.getMainParamsDEVICE_MODEL(context),
        osvMacro to AdsPlayerVast.getMainParamsOSV(context),
        deviceTypeMacro to AdsPlayerVast.getMainParamsDEVICE_TYPE(context),
        ccpaMacro to AdsPlayerVast.getMainParamsCCPA(context),
        gdprMacro to AdsPlayerVast.getMainParamsGDPR(context),
        apiMacro to AdsPlayerVast.getMainParamsAPI(context),
        ifaMacro to AdsPlayerVast.getMainParamsIFA(context),
        carrierMacro to AdsPlayerVast.getMainParamsCARRIER(context),
        maxDurationMacro to AdsPlayerVast.getMainParamsMAX_DURATION(context),
        minDurationMacro to AdsPlayerVast.getMainParamsMIN_DURATION(context),
        playerWidthMacro to AdsPlayerVast.getMainParamsPLAYER_WIDTH(context),
        playerHeightMacro to AdsPlayerVast.getMainParamsPLAYER_HEIGHT(context),
        gdprConsentMacro to AdsPlayerVast.getMainParamsGDPR_CONSENT(context),
        pidMacro to AdsPlayerVast.getMainParamsPID(context),
        appNameMacro to AdsPlayerVast.getMainParamsAPP_NAME(context, appName?: "APP"),
        osMacro to AdsPlayerVast.getMainParamsOS(context),
        schainMacro to AdsPlayerVast.getMainParamsSCHAIN(context),
        deviceIdMacro to AdsPlayerVast.getMainParamsDeviceID(context),
        sIdMacro to AdsPlayerVast.getMainParamsS_ID(context),
        adDurationMacro to AdsPlayerVast.getMainParamsAD_duration(context),
        geoCountryMacro to AdsPlayerVast.getMainParamsGeo_country(context),
        idfaMacro to AdsPlayerVast.getMainParamsIDFA(context),
        deviceLangMacro to AdsPlayerVast.getMainParamsDeviceLang(context),
        deviceOsMacro to AdsPlayerVast.getMainParamsDeviceOS(context),
        appVersionMacro to AdsPlayerVast.getMainParamsDeviceAppVersion(context),
        lmtMacro to AdsPlayerVast.getMainParamsLMT(context),
        policyMacro to AdsPlayerVast.getMainParamsPolicy(context),
        idfvMacro to AdsPlayerVast.getMainParamsIDFV(context),
        didMacro to AdsPlayerVast.getMainParamsDID(context),
        podDurationMacro to AdsPlayerVast.getMainParamsPOD_DURATION(context),
        limitedAdTrackingMacro to AdsPlayerVast.getMainParams_LIMITED_AD_TRACKING(context),
        appCategoryMacro to AdsPlayerVast.getMainParams_APP_CATEGORY(context),
        appDomainMacro to AdsPlayerVast.getMainParams_APP_DOMAIN(context),
    )

    for ((key, value) in mMapIndex) {
        // Replacing an empty string would insert the value between every character of the URL, so
        // empty keys are left out.
        if (key.isNotEmpty())
            decodeURL = decodeURL?.replace(key, value)
    }

    // Returns the URL with all mapped tokens filled; any bracketed text not in the map is left
    // unchanged.
    return decodeURL
}
