/*
 * Hands analytics calls to an AnalyticsManager that is looked up lazily from Koin, and records
 * screen views directly on the Countly shared instance. initialize is the only method here that
 * gives the tracker the Application, the TV flag, the language and consent. Every other tracking
 * method forwards its arguments unchanged. Screen logging checks the tracker's isServiceEnabled
 * before it touches Countly. setScreen and the top-level trackScreen both go through logScreen,
 * and trackPsStatus and trackStatus make the same trackBenefitEvent call.
 */
package com.dorvobex.purplesdk.sdkcountly

import android.app.Activity
import android.app.Application
import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import com.dorvobex.purplesdk.sdknums.PSPlayerType
import com.dorvobex.purplesdk.sdknums.PSStatus
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.dorvobex.purplesdk.sdknums.PSType
import com.dorvobex.purplesdk.sdkutils.AnalyticsManager
import ly.count.android.sdk.Countly
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class CountlyFacade : KoinComponent {

    /**
     * Resolved from Koin the first time any method here touches it; the facade keeps no other
     * state.
     */
    private val tracker : AnalyticsManager by lazy { get<AnalyticsManager>() }

    fun initialize(application: Application, userConsent: Boolean,
                   language: String,analyticsEnabled : Boolean = true) {
        // With analytics off the tracker never gets the Application, so initAnalytics starts nothing.
        if (!analyticsEnabled) return
        // The device type comes from the UI mode; the consent flag goes to consent.
        val isTV = (application.getSystemService(Context.UI_MODE_SERVICE) as? UiModeManager)
            ?.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION
        // isTV is false when the UiModeManager is missing, because the safe cast and null-safe
        // read compare null with the television mode.
        tracker.init(application, isTV, language, userConsent)
    }

    fun trackActivity(activity: Activity){
        tracker.trackActivity(activity)
    }

    fun flushEvents() {
        // Flushing is done by ending the tracker's session; no separate flush call is made.
        tracker.stopSession()
    }

    fun recordEvent(eventName: String) {
        tracker.trackSimpleEvent(eventName)
    }

    /**
     * When no segment is given, the empty default string goes to trackSegmentEvent unchanged.
     */
    fun trackEventWithSegment(eventName: String, segmentName: String = "") {
        tracker.trackSegmentEvent(eventName,segmentName)
    }

    fun updatePackStatus(isPremiumSelected: Boolean,
                         isFreeTrial: Boolean,
                         isPremium : Boolean,
                         packSelected : String,
                         packPurchased : String) {
        tracker.trackPurchase(isPremiumSelected, isFreeTrial, isPremium, packSelected,packPurchased)
    }

    fun trackPsStatus(
        from: String, psType: PSType,
        psStatus: PSStatus
    ) {
        tracker.trackBenefitEvent(from,psType,psStatus)
    }

    fun trackStream(name: PSStreamType,player : PSPlayerType){
        tracker.trackPlayerEvent(name,player)
    }

    /**
     * Records a screen as a Countly view, which ends when the next one starts.
     */
    fun logScreen(screenName: String) {
        // When isServiceEnabled returns false, the call returns without starting a view.
        if (tracker.isServiceEnabled()) {
            Countly.sharedInstance().views().startAutoStoppedView(screenName)
        }
    }

    fun setScreen(screenName: String) {
        logScreen(screenName)
    }

    fun trackStatus(from: String, psType: PSType, psStatus: PSStatus) {
        tracker.trackBenefitEvent(from, psType, psStatus)
    }
}

/**
 * Lets callers that hold a facade log a screen, with the same enabled check as logScreen.
 */
fun trackScreen(analytics: CountlyFacade, screenName: String) {
    analytics.logScreen(screenName)
}
