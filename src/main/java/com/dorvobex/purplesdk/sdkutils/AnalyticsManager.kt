/*
 * Sends app usage events to two analytics back ends, Countly and App Center, each guarded by its
 * own enabled check. init only stores the application, device type, language and consent.
 * initAnalytics then reads keys from the AuthRepository config, starts whichever back ends have
 * keys, reads the app details from PackageManager and records an "APP" event. Before dispatch,
 * every tracked event except trackSimpleEvent gets shared properties merged in by
 * addCommonProperties, so events sent before initAnalytics carry the placeholder defaults. init
 * must come before initAnalytics, or initAnalytics returns without starting anything.
 */
package com.dorvobex.purplesdk.sdkutils

import android.app.Activity
import android.app.Application
import android.content.pm.PackageManager
import com.microsoft.appcenter.AppCenter
import com.microsoft.appcenter.analytics.Analytics
import com.microsoft.appcenter.crashes.Crashes
import com.dorvobex.purplesdk.sdknums.PSPlayerType
import com.dorvobex.purplesdk.sdknums.PSStatus
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.dorvobex.purplesdk.sdknums.PSType
import app.api.getApplicationInfoCompat
import app.api.getVersionCode
import app.api.getVersionName
import ly.count.android.sdk.Countly
import ly.count.android.sdk.CountlyConfig
import auth.AuthRepository

class AnalyticsManager {

    /**
     * Set only by init; initAnalytics returns early while it is null.
     */
    private var application : Application? = null
    /**
     * Set to true just before App Center is started, which keeps initAnalytics from starting it
     * twice; nothing sets it back to false.
     */
    private var analyticsEnabled : Boolean = false

    /**
     * Placeholder values; initAnalytics overwrites the name, versions and package from
     * PackageManager.
     */
    private var appName : String = "Sample"
    private var versionName : String = "00.00"
    private var versionCode : String = "00"
    private var packageName : String = "com.example.Sample"
    private var deviceType : String = "TV"
    private  var language: String = "English"
    private  var userConsent : Boolean = true


    /**
     * Writes into the caller's map and replaces any keys of the same name. For example,
     * versionName "1.2" and versionCode "7" give VERSION_NAME "1.2(7)".
     */
    private fun addCommonProperties(properties: MutableMap<String, String>) {
        properties["DEVICE_TYPE"] = deviceType
        properties["LANGUAGE"] = language
        properties["PACKAGE"] = packageName
        properties["VERSION_NAME"] = "$versionName($versionCode)"
        properties["NAME"] = appName
        properties["USER_CONSENT"] = if (userConsent) "true" else "false"
    }

    /**
     * Behaves like sendEvent, except that Countly is given a count of 1 and a sum of 0.0
     * explicitly.
     */
    private fun trackEvent(
        eventName : String,
        properties: MutableMap<String, String>
    )
    {
        addCommonProperties(properties)
        if (isServiceEnabled()) {
            // Unchecked cast: the String values are passed to Countly unchanged, typed as Any.
            Countly.sharedInstance().events().recordEvent(eventName, properties as Map<String, Any>, 1, 0.0)
        }
        if (isAnalyticsEnabled()) {
            Analytics.trackEvent(eventName, properties)
        }
    }

    fun trackPlayerEvent(
        name : PSStreamType,
        player : PSPlayerType
    ) {
        val properties: MutableMap<String, String> = HashMap()
        properties["TYPE"] = name.name
        properties["PLAYER"] = player.name
        trackEvent("PLAYER", properties)
    }

    /**
     * Does nothing until Countly is initialized, so activities started before initAnalytics are
     * not reported to it.
     */
    fun trackActivity(activity: Activity) {
        if (isServiceEnabled()) {
            Countly.sharedInstance().onStart(activity)
        }
    }

    /**
     * A null method leaves TYPE out of the event; no empty value is sent in its place.
     */
    fun trackLogin(
        method: String?) {
        val properties : MutableMap<String, String> = HashMap()
        if(method != null) {
            properties["TYPE"] = method
        }
        addCommonProperties(properties)
        if (isServiceEnabled()) {
            Countly.sharedInstance().events().recordEvent("LOGIN", properties as Map<String, Any>)
        }
        if (isAnalyticsEnabled()) {
            Analytics.trackEvent("LOGIN", properties)
        }
    }

    fun trackPurchase(
        restored : Boolean,
        purchased : Boolean,
        error : Boolean,
        packSelected: String,
        packPurchased: String
    ) {
        val properties : MutableMap<String, String> = HashMap()
        // Booleans are sent as the strings "true"/"false" because both back ends receive a String
        // map here.
        properties["RESTORE"] = if(restored) "true" else "false"
        properties["PURCHASE"] = if(purchased) "true" else "false"
        properties["ERROR"] = if(error) "true" else "false"
        properties["SELECTED_PACK"] = packSelected
        properties["PURCHASED_PACK"] = packPurchased
        sendEvent("PURCHASE", properties)
    }

    private fun trackAppEvent(eventName : String) {
        val properties : MutableMap<String, String> = HashMap()
        addCommonProperties(properties)
        if (isServiceEnabled()) {
            Countly.sharedInstance().events().recordEvent(eventName, properties as Map<String, Any>)
        }
        if (isAnalyticsEnabled()) {
            Analytics.trackEvent(eventName, properties)
        }
    }

    /**
     * Sent under the event name "BEN", with the caller's from value stored as LOCATION.
     */
    fun trackBenefitEvent(
        from : String,
        psType: PSType,
        psStatus: PSStatus
    ) {
        val properties : MutableMap<String, String> = HashMap()
        properties["STATUS"] = psStatus.name
        properties["TYPE"] = psType.name
        properties["LOCATION"] = from
        sendEvent("BEN", properties)
    }

    /**
     * Goes to Countly only, without the common properties; App Center receives nothing for this
     * call.
     */
    fun trackSimpleEvent(eventName: String) {
        if (isServiceEnabled()) {
            Countly.sharedInstance().events().recordEvent(eventName)
        }
    }

    private fun sendEvent(
        eventName: String,
        properties: MutableMap<String, String>
    ) {
        addCommonProperties(properties)
        if (isServiceEnabled()) {
            Countly.sharedInstance().events().recordEvent(
                eventName,
                properties as Map<String, Any>
            )
        }

        if (isAnalyticsEnabled()) {
            Analytics.trackEvent(
                eventName,
                properties
            )
        }
    }

    /**
     * An empty segmentName leaves out FROM, so the event carries only the common properties.
     */
    fun trackSegmentEvent(eventName: String, segmentName: String) {
        val properties : MutableMap<String, String> = HashMap()
        if(segmentName.isNotEmpty()) {
            properties["FROM"] = segmentName
        }
        addCommonProperties(properties)
        if (isServiceEnabled()) {
            Countly.sharedInstance().events().recordEvent(eventName, properties as Map<String, Any>)
        }
        if (isAnalyticsEnabled()) {
            Analytics.trackEvent(eventName, properties)
        }
    }

    /**
     * Counterpart to trackActivity's onStart; it is skipped while Countly is uninitialized.
     */
    fun stopSession() {
        if (isServiceEnabled()) {
            Countly.sharedInstance().onStop()
        }
    }

    /**
     * Only stores values; no back end is started until initAnalytics is called.
     */
    fun init(
        application: Application,
        isTV: Boolean,
        language: String,
        consent: Boolean = true
    )
    {
        deviceType = if(isTV) "TV" else "MOBILE"
        this.language = language
        userConsent = consent
        this.application = application
    }

    fun initAnalytics() {
        val repo = AuthRepository

        val configModel = repo.getConfig()
        if(application == null)
            return

        // Countly is configured at most once. It is skipped when it is already initialized or when
        // either the key or the server URL is empty.
        if(!isServiceEnabled() && configModel.analyt_key.isNotEmpty() && configModel.analyt_server.isNotEmpty()) {

            val config =
                CountlyConfig(this.application, configModel.analyt_key, configModel.analyt_server)
            // With userConsent true, Countly requires consent and the feature list below is then
            // granted. With false, no consent requirement is set and giveConsent is skipped.
            config.setRequiresConsent(userConsent)
            config.setViewTracking(true)
            config.setRecordAppStartTime(true)
            config.setEnableAttribution(true)
            config.setTrackOrientationChanges(true)
            config.enableCrashReporting()
            config.setRecordAllThreadsWithCrash()
            Countly.sharedInstance().init(config)

            // Features that are consented to when the user has agreed
            val list = arrayOf(
                "sessions",
                "events",
                "views",
                "clicks",
                "location",
                "crashes",
                "attribution",
                "users",
                "push",
                "star-rating",
                "apm",
                "feedback",
                "remote-config"
            )
            Countly.sharedInstance().views()
            Countly.sharedInstance().events()
            Countly.sharedInstance().crashes()
            Countly.sharedInstance().crashes().addCrashBreadcrumb("")


            if (userConsent) {
                Countly.sharedInstance().consent().giveConsent(list)
            }
            // Called after Countly's init, inside the same once-only branch.
            Countly.applicationOnCreate()
        }

        // Starts App Center with its Analytics and Crashes modules only when a non-empty appcenter
        // key exists and App Center is not yet marked enabled.
        if(!isAnalyticsEnabled() && configModel.appcenter.isNotEmpty()) {
            analyticsEnabled = true
            AppCenter.start(
                application,
                configModel.appcenter,
                Analytics::class.java,
                Crashes::class.java
            )
        }
        // Runs whenever application is set, even if neither back end was started.
        try {
            this.packageName =
                this.application!!.packageName
            val pm =
                this.application!!.packageManager
            if (pm != null) {
                this.versionName = pm.getVersionName(this.packageName)
                this.versionCode = pm.getVersionCode(this.packageName).toString()
                this.appName = pm.getApplicationLabel(
                    pm.getApplicationInfoCompat(
                        this.packageName)
                ).toString()
            }
        } catch (e: PackageManager.NameNotFoundException) {
            // Only the package and app name are cleared here; the version fields keep whatever
            // values they had before.
            e.printStackTrace()
            this.packageName = ""
            this.appName = ""
        }
        // Records the launch with the freshly read app details, sent to whichever back ends are
        // now enabled.
        trackAppEvent("APP")
    }

    fun isAnalyticsEnabled() : Boolean {
        return analyticsEnabled
    }

    /**
     * Reads the state of Countly's shared instance, so an init of that instance made anywhere also
     * counts.
     */
    fun isServiceEnabled() : Boolean {
        return Countly.sharedInstance().isInitialized()
    }
}
