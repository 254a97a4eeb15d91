/*
 * Covers the VPN screen, the VPN auto-connect at start and the purchase screen, each reached from
 * a saved login with live, movie and series content fetched. startToHomeIntent prepares that state
 * and returns the first intent the splash starts. That intent is the dashboard unless auto-connect
 * sends the start through VpnLaunchActivity first. ShadowVpnService.setPrepareResult decides
 * whether connecting needs a permission activity, and runStartedServices then runs the queued
 * OpenVPNService intents so a connection can complete. BillingManager.setPaid makes the store
 * report a paid purchase and is reset afterwards.
 */
package com.alletec.player.activities

import android.content.ComponentName
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.TextView
import app.ui.Navigator
import app.vpn.VpnLaunchActivity
import billing.BillingManager
import com.alletec.player.utils.UtilMethods
import com.dorvobex.purplesdk.sdkmodels.VPN
import common.AdUtils
import com.alletec.player.AppTestBase
import com.alletec.player.utils.Prefs
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.example.purpleiptv.R
import constants.PrefKey
import de.blinkt.openvpn.core.OpenVPNService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowVpnService

@RunWith(RobolectricTestRunner::class)
class VpnPurchaseTest : AppTestBase() {

    /** From the launcher, with a saved login and fetched content: the splash logs in again and opens home. */
    private fun startToHome(): DashboardActivity = follow(startToHomeIntent()) as DashboardActivity

    /** Saved login and content, then the launcher: the first screen the splash starts. */
    private fun startToHomeIntent(): Intent {
        saveLogin()
        await<Any?> { done -> PurpleSDK.fetchLiveTv().onResponse { done(it) }.onError { done(it) }.execute() }
        await<Any?> { done -> PurpleSDK.fetchVod().onResponse { done(it) }.onError { done(it) }.execute() }
        await<Any?> { done -> PurpleSDK.fetchSeries().onResponse { done(it) }.onError { done(it) }.execute() }
        onBoarded()
        launchSplash()
        // onBoarded before launchSplash makes the splash skip onboarding, so this intent is the
        // first screen after login.
        return nextStartedActivity()!!
    }

    /** Runs the services the app has started (the screen's bind, then the connect), as the system would. */
    private fun runStartedServices() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // generateSequence stops at the first null, so every service queued so far is built with
        // its own intent and started once, with startId 1.
        generateSequence { app.nextStartedService }.forEach {
            Robolectric.buildService(OpenVPNService::class.java, it).create().startCommand(0, 1)
        }
    }

    @Test
    fun vpnListsTheStandInsServersConnectsAndDisconnects() {
        // The user has allowed the app's VPN before; the system hands the screen the service's binder.
        ShadowVpnService.setPrepareResult(null)
        val app = RuntimeEnvironment.getApplication()
        val service = Robolectric.buildService(OpenVPNService::class.java).create().get()
        // A directly created OpenVPNService has its binder registered for that component, so the
        // screen's bindService receives it.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, OpenVPNService::class.java), service.onBind(null))
        // Opens the VPN screen from home with an empty callback, then follows the intent that call
        // starts.
        val vpn = startToHome().let { Navigator.launchVPNActivity(it) {}; follow(nextStartedActivity()!!) }
        val status = vpn.findViewById<TextView>(R.id.txtVpnStatus)
        val connect = vpn.findViewById<Button>(R.id.btnConnect)
        assertTrue(waitUntil { vpn.findViewById<View>(R.id.layoutVpn).visibility == View.VISIBLE })
        // The selected server label is checked only after the layout has become visible.
        assertEquals("Netherlands (Amsterdam)", vpn.findViewById<TextView>(R.id.txtSelectedVpn).text.toString())

        vpn.findViewById<View>(R.id.btnModeDefault).performClick()
        connect.performClick()
        // The profile is fetched from the stand-in, then the permission step hands it to the VPN service.
        follow(nextStartedActivity()!!)
        runStartedServices()
        // The button text flips to disconnect once the started services have run, and the status
        // then reads CONNECTED.
        assertTrue(waitUntil { connect.text == vpn.getString(R.string.disconnect) })
        assertEquals("CONNECTED", status.text.toString())

        connect.performClick()
        // A second press disconnects and brings the connect label back.
        assertTrue(waitUntil { connect.text == vpn.getString(R.string.connect) })
    }

    @Test
    fun autoConnectAtStartConnectsTheSavedServerBeforeGoingOn() {
        ShadowVpnService.setPrepareResult(null)
        // Auto-connect is on and a saved server's profile URL points at the test server, so the
        // splash starts VpnLaunchActivity first.
        Prefs.put(PrefKey.KEY_VPN_AUTO_CONNECT, true)
        Prefs.saveVpn(VPN("Netherlands", "Amsterdam", "$base/vpn/nl-ams.ovpn", "vpnuser", "vpnpass"))
        val launch = startToHomeIntent()
        assertEquals(VpnLaunchActivity::class.java.name, launch.component!!.className)
        follow(launch)
        runStartedServices()
        // With the started services run, the launch screen goes on to the dashboard.
        assertEquals(DashboardActivity::class.java.name, nextStartedActivity()!!.component!!.className)
    }

    @Test
    fun aVpnThatCannotStartLetsTheStartGoOnWithoutIt() {
        Prefs.put(PrefKey.KEY_VPN_AUTO_CONNECT, true)
        // The saved server's profile is gone from the provider.
        ShadowVpnService.setPrepareResult(null)
        Prefs.saveVpn(VPN("Netherlands", "Amsterdam", "$base/vpn/gone.ovpn", "vpnuser", "vpnpass"))
        // The gone.ovpn profile cannot be loaded, so the splash starts the dashboard directly.
        assertEquals(DashboardActivity::class.java.name, startToHomeIntent().component!!.className)

        // The user declines the system's VPN request.
        val request = Intent("android.net.vpn.PREPARE")
        // A non-null prepare result makes the splash start this intent to ask for permission.
        ShadowVpnService.setPrepareResult(request)
        Prefs.saveVpn(VPN("Netherlands", "Amsterdam", "$base/vpn/nl-ams.ovpn", "vpnuser", "vpnpass"))
        val splash = launchSplash().get()
        val asked = nextStartedActivity()!!
        // Matched by action, since the request intent is built with an action only.
        assertEquals(request.action, asked.action)
        shadowOf(splash).receiveResult(asked, android.app.Activity.RESULT_CANCELED, null)
        // The cancelled request still leads to the dashboard.
        assertEquals(DashboardActivity::class.java.name, nextStartedActivity()!!.component!!.className)
    }

    @Test
    fun purchaseShowsThePlansAndStaysUnpaidUnlessTheStoreSaysPaid() {
        // buttonSixText on home opens the purchase screen.
        val purchase = startToHome().let { it.binding.buttonSixText.performClick(); follow(nextStartedActivity()!!) } as PurchaseActivity
        // The plans are checked once the lifetime price text has loaded.
        assertTrue(waitUntil { purchase.binding.txtLifeTimePrice.text.isNotEmpty() })
        assertEquals(View.VISIBLE, purchase.binding.llSixMonth.visibility)
        assertEquals(View.VISIBLE, purchase.binding.llYearly.visibility)

        purchase.binding.llSixMonth.performClick()
        // While the store is unpaid, choosing six months ends with errorOccurred set and no
        // purchase, and ads stay enabled.
        assertTrue(waitUntil { purchase.errorOccurred })
        assertFalse(purchase.productPurchased)
        assertFalse(AdUtils.isAdsDisabled(UtilMethods.getAdsSetting()))
        purchase.binding.btnPurchase.performClick()
        // Restoring purchases with nothing bought shows the no-purchase-history toast.
        assertTrue(waitUntil { ShadowToast.getTextOfLatestToast() == purchase.getString(R.string.no_purchase_history_found) })

        BillingManager.setPaid(true)
        // The finally block puts the store back to unpaid even when an assertion fails, so later
        // tests start unpaid.
        try {
            purchase.binding.llYearly.performClick()
            assertTrue(waitUntil { purchase.isFinishing })
            assertEquals("yearly", purchase.purchasedProductId)
            // A paid yearly purchase finishes the screen, records the "yearly" product id and
            // disables ads.
            assertTrue(AdUtils.isAdsDisabled(UtilMethods.getAdsSetting()))
        } finally {
            BillingManager.setPaid(false)
        }
    }
}
