/*
 * Drives the settings screen through its menu rows, popups and buttons under Robolectric, then
 * checks the stored preferences, database rows, toasts and views each choice leaves behind.
 * openSettings must run first in each test. It logs in, optionally fetches live and movie content,
 * launches the splash, drops the activity the splash starts, and opens settings through the
 * splash's openSettings extension. menu resolves a menu id to its label through
 * AppConstants.labelIds and selects the row showing that label, while pickFromPopup and type fill
 * the drop-downs and text fields of the selected pane. Preferences stored before openSettings,
 * such as a PIN or a speed test URL, are what the screen reads when it opens.
 */
package com.alletec.player.activities

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.leanback.widget.HorizontalGridView
import androidx.leanback.widget.VerticalGridView
import androidx.recyclerview.widget.RecyclerView
import app.ui.formatDateShort
import app.ui.formatTime
import com.alletec.player.AppTestBase
import com.alletec.player.adapters.SettingsAdapter
import com.alletec.player.fragments.Setting_SpeedTestFragment
import com.alletec.player.utils.Prefs
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.example.purpleiptv.R
import constants.PrefKey
import helpers.openSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowVpnService
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SettingsTest : AppTestBase() {

    /** Logged in against the stand-in (live and movie content fetched if asked); settings opened with the header's openSettings. */
    private fun openSettings(fetch: Boolean = false): SettingActivity {
        // Marks onboarding as done so the splash does not route to the onboarding screen.
        onBoarded()
        saveLogin()
        // The live and movie categories, as the fetch screen stores them.
        if (fetch) {
            await<Any?> { done -> PurpleSDK.fetchLiveTv().onResponse { done(it) }.onError { done(it) }.execute() }
            await<Any?> { done -> PurpleSDK.fetchVod().onResponse { done(it) }.onError { done(it) }.execute() }
        }
        val splash = launchSplash().get()
        // Discards the activity the splash starts on its own, so the next started activity read
        // below is settings.
        nextStartedActivity()
        // The stand-in device has no OpenVPN service to bind.
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable("de.blinkt.openvpn.START_SERVICE")
        splash.openSettings()
        // The intent that openSettings fires is turned into the running SettingActivity; any other
        // screen fails the cast.
        return follow(nextStartedActivity()!!) as SettingActivity
    }

    /** Picks a menu entry by its menu id, as a press on its row does. */
    private fun SettingActivity.menu(id: Int) {
        // Reads each row's label by creating and binding a holder at every adapter position,
        // without depending on which children the grid has laid out.
        val grid = findViewById<HorizontalGridView>(R.id.hgv_setting)
        val ids = (0 until grid.adapter!!.itemCount).map { row ->
            val holder = grid.adapter!!.createViewHolder(grid, 0)
            @Suppress("UNCHECKED_CAST")
            (grid.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).bindViewHolder(holder, row)
            holder.itemView.findViewById<TextView>(R.id.txt_setting).text.toString()
        }
        (grid.adapter as SettingsAdapter).selectPosition(ids.indexOf(getString(com.alletec.player.utils.AppConstants.labelIds[id])))
        // Lets the pane change posted by the selection run before the test touches the pane's
        // views.
        runFor(300)
    }

    /** Presses an option of the drop-down the last press opened. */
    private fun pickFromPopup(text: String) {
        // The drop-down is the latest PopupWindow the application has recorded, and its options
        // list is rv_popup_options.
        val list = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
            .findViewById<RecyclerView>(R.id.rv_popup_options)
        // Measures at exactly 800 px wide and at most 2000 px tall, then lays out, so the
        // RecyclerView creates its option rows before they are searched; a missing option text
        // makes first throw.
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 800, list.measuredHeight)
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.title_text).text == text }.performClick()
    }

    private fun lastToast() = ShadowToast.getTextOfLatestToast()

    @Test
    fun choicesAreKeptAndReadBackAccountShownCacheCleared() {
        val settings = openSettings()
        // Fixes the time zone so formatTime gives the same clock reading on any machine.
        Prefs.put(PrefKey.KEY_SETTINGS_TIME_ZONE, "UTC")
        // 13 × 3 600 000 + 30 × 60 000 = 48 600 000 ms, which reads as 13:30 in UTC, or 01:30 PM
        // in the default 12-hour format.
        val halfPastOnePm = 13 * 3600_000L + 30 * 60_000L
        assertEquals("01:30 PM", formatTime(halfPastOnePm))

        // Account info opens first: the stand-in's status and expiry (2031-01-01).
        assertTrue(waitUntil { settings.findViewById<TextView>(R.id.txt_status).text.toString() == "Active" })
        // The expiry is held in seconds and multiplied by 1000 to milliseconds before
        // formatDateShort.
        assertEquals((1924992000L * 1000).formatDateShort(), settings.findViewById<TextView>(R.id.txt_expiry).text.toString())

        settings.menu(5)
        // After this press, formatTime switches to 24-hour output.
        settings.findViewById<View>(R.id.layout_time_format_24).performClick()
        assertEquals("13:30", formatTime(halfPastOnePm))

        settings.menu(3)
        settings.findViewById<View>(R.id.txt_player_live).performClick()
        // Each pickFromPopup follows the press that opened its popup: VLC for live TV here, then
        // the HLS stream format.
        pickFromPopup("VLC")
        settings.findViewById<View>(R.id.txt_stream_format).performClick()
        pickFromPopup(settings.getString(R.string.stream_format_hls))

        settings.menu(6)
        // A file written into cacheDir shows whether the clear action empties that directory.
        val cached = File(settings.cacheDir, "poster.jpg").apply { writeText("x") }
        settings.findViewById<View>(R.id.title_text).performClick()
        assertFalse(cached.exists())
        assertEquals(settings.getString(R.string.cache_cleared), lastToast())

        // Read back after a restart, as the players and guide read them.
        settings.finish()
        launchSplash()
        runFor(2_000)
        assertEquals("VLC", Prefs.getString(PrefKey.KEY_SETTINGS_PLAYER_FOR_LIVE_TV))
        // Picking a player also records that the user chose it.
        assertTrue(Prefs.getBoolean(PrefKey.KEY_USER_SELECTED_PLAYER_LIVETV))
        // The HLS option is stored as "m3u8".
        assertEquals("m3u8", Prefs.getString(PrefKey.KEY_SETTINGS_STREAM_FORMAT_FOR_LIVE_TV))
        assertEquals("13:30", formatTime(halfPastOnePm))
    }

    private fun SettingActivity.type(id: Int, text: String) {
        findViewById<EditText>(id).setText(text)
        // Lets work posted by the text change run before the next field is filled.
        runFor(200)
    }

    @Test
    fun pinSetAndACategoryLocked() {
        // fetch is needed so the parental control pane has live categories to list.
        val settings = openSettings(fetch = true)
        settings.menu(2)
        settings.type(R.id.edtPCSetPwd, "1234")
        settings.type(R.id.edtPCSetConfirmPwd, "1234")
        // Entry and confirmation match, so the PIN is stored as typed.
        settings.findViewById<View>(R.id.btnSetPassword).performClick()
        runFor(300)
        assertEquals("1234", Prefs.getString(PrefKey.KEY_PARENTAL_CONTROL_PWD))

        // The stored PIN unlocks the pane before the categories are opened.
        settings.type(R.id.edtPCPwd, "1234")
        settings.findViewById<View>(R.id.btn_categories).performClick()
        // Polled because the category list fills only after the button press.
        assertTrue(waitUntil { (settings.findViewById<VerticalGridView>(R.id.vgvPCLiveTv)?.childCount ?: 0) > 0 })
        settings.findViewById<VerticalGridView>(R.id.vgvPCLiveTv).getChildAt(0).performClick()
        runFor(500)

        // The live screen reads the lock from its category list (a locked one asks for the PIN).
        val liveCategories = await<List<LiveChannelModel>> { done -> PurpleSDK.db.liveTv().searchAndSortCategory { done(it) } }
        // Exactly one live category carries the parental_control flag after the single click.
        assertEquals(1, liveCategories.count { it.parental_control })
    }

    @Test
    fun pinChangeRefusesAWrongOldPin() {
        // Stored before openSettings, so the pane opens with a PIN already set.
        Prefs.putString(PrefKey.KEY_PARENTAL_CONTROL_PWD, "1234")
        val settings = openSettings()
        settings.menu(2)
        settings.type(R.id.edtPCPwd, "1234")
        settings.findViewById<View>(R.id.btn_change_pin).performClick()
        runFor(300)
        settings.type(R.id.edtOldPwd, "9999")
        settings.type(R.id.edtNewPwd, "5678")
        settings.type(R.id.edtConfirmNewPwd, "5678")
        settings.findViewById<View>(R.id.btnSave).performClick()
        // The old PIN 9999 does not match the stored 1234, so saving shows the wrong-old-password
        // toast and the stored PIN stays 1234.
        assertEquals(settings.getString(R.string.wrong_old_password), lastToast())
        assertEquals("1234", Prefs.getString(PrefKey.KEY_PARENTAL_CONTROL_PWD))
    }

    @Test
    fun speedTestShowsPingDownloadAndUpload() {
        Prefs.put(PrefKey.KEY_SPEED_TEST_URL, base.trimEnd('/') + "/")
        val settings = openSettings()
        settings.menu(10)
        settings.findViewById<View>(R.id.startButton).performClick()
        val figures = listOf(R.id.pingTextView, R.id.downloadTextView, R.id.uploadTextView)
            .map { settings.findViewById<TextView>(it) }
        // The start button turning enabled again is taken as the end of the run, with up to 90 s
        // allowed.
        assertTrue(waitUntil(90_000) { settings.findViewById<View>(R.id.startButton).isEnabled })
        // Each figure must begin with digits, dots or commas; its text is passed as the failure
        // message.
        figures.forEach { assertTrue(it.text.toString(), it.text.toString().matches(Regex("[0-9.,]+.*"))) }
    }

    @Test
    fun speedGaugeHoldsAtTheEndOfTheScaleAbove100Mbps() {
        // 250 lies past 100, and the angle the gauge gives for it is 240.
        assertEquals(240, Setting_SpeedTestFragment.newInstance().rateToAngle(250.0))
    }

    @Test
    fun declinedVpnPermissionBringsConnectBack() {
        // The system still has to ask the user for the app's VPN.
        ShadowVpnService.setPrepareResult(Intent("android.net.vpn.SETUP_VPN_CONSENT"))
        val settings = openSettings()
        settings.menu(18)
        assertTrue(waitUntil { settings.findViewById<View>(R.id.layout_vpn).visibility == View.VISIBLE })
        settings.findViewById<View>(R.id.layout_vpn_mode_default).performClick()
        val connect = settings.findViewById<Button>(R.id.btn_vpn_connect)
        connect.performClick()
        // The consent intent is the next started activity; answering it with RESULT_CANCELED is
        // how the user's decline is played.
        val consent = nextStartedActivity()!!
        shadowOf(settings).receiveResult(consent, Activity.RESULT_CANCELED, null)
        runFor(300)
        assertEquals(View.VISIBLE, connect.visibility)
        // After the decline, the button is visible and reads connect again.
        assertEquals(settings.getString(R.string.connect), connect.text.toString())
    }
}
