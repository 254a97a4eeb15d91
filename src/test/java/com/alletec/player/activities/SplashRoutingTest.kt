/*
 * Checks where the splash screen sends the user on launch: to onboarding on a first run, to login
 * once onboarding is done, to the fetch screen when a login is saved, and to a retry dialog when
 * the server is down. Each test sets its state through AppTestBase helpers before launchSplash,
 * then reads the next started intent or the latest dialog.
 */
package com.alletec.player.activities

import android.app.Activity
import android.widget.TextView
import com.alletec.player.AppTestBase
import com.alletec.player.dialogs.CommonDialog
import com.alletec.player.models.FetchDataModel
import com.alletec.player.utils.Prefs
import com.example.purpleiptv.R
import constants.PrefKey
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SplashRoutingTest : AppTestBase() {

    @Test
    fun firstRunGoesThroughOnBoardingToLogin() {
        val splash = launchSplash().get()
        val onBoarding = nextStartedActivity()!!
        assertEquals(OnBoardingActivity::class.java.name, onBoarding.component!!.className)

        // Runs the onboarding screen itself, waits for it to finish with RESULT_OK, then hands
        // that result back to the splash as the system would.
        val screen = follow(onBoarding)
        assertTrue(waitUntil { screen.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        shadowOf(splash).receiveResult(onBoarding, Activity.RESULT_OK, null)

        // No saved login: the login screen in code mode (the stand-in's config is not universal).
        val login = nextStartedActivity()!!
        assertEquals("com.alletec.player.activities.LoginActivity", login.component!!.className)
        // The login intent must carry loginType 10.
        assertEquals(10, login.getIntExtra("loginType", -1))
    }

    @Test
    fun laterRunsSkipOnBoarding() {
        onBoarded()
        launchSplash()
        assertEquals("com.alletec.player.activities.LoginActivity", nextStartedActivity()!!.component!!.className)
    }

    @Test
    fun savedLoginLogsInAgainThenFetchesTheEmptyDatabase() {
        onBoarded()
        saveLogin()
        launchSplash()

        val next = nextStartedActivity()!!
        assertEquals("com.alletec.player.activities.FetchDataActivity", next.component!!.className)
        val model = next.getParcelableExtra<FetchDataModel>("FETCH_DATA_MODEL")!!
        // All three flags must be set on the model passed to the fetch screen.
        assertTrue(model.isJumpToDashboard && model.isRefreshAll && model.isFromMain)
        // CurrentDate must be stored as 6 by the time the fetch screen is started.
        assertEquals(6, Prefs.getInt(PrefKey.CurrentDate))
    }

    @Test
    fun standInStoppedShowsTheRetryDialog() {
        onBoarded()
        // Stopping the server before the launch makes the config load fail.
        server.stop()
        launchSplash()

        // Polled because the dialog appears only after the failed load; its title, message and
        // button texts are compared with string resources taken from the dialog's own context.
        assertTrue(waitUntil { ShadowDialog.getLatestDialog() is CommonDialog })
        val dialog = ShadowDialog.getLatestDialog()
        val context = dialog.context
        assertEquals(context.getString(R.string.error_title), dialog.findViewById<TextView>(R.id.txtDialogTitle).text)
        assertEquals(context.getString(R.string.config_load_error), dialog.findViewById<TextView>(R.id.txtDialogMessage).text)
        assertEquals(context.getString(R.string.retry), dialog.findViewById<TextView>(R.id.txtDialogBtn1).text)
    }
}
