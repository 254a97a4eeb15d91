/*
 * Drives the fetch screen from a launcher start with a saved login and finished on-boarding; the
 * splash's first started screen must be the fetch screen. The first test lets live TV load,
 * accepts each later step its skip dialog offers, then checks row counts in the SDK's database,
 * the four "just now" labels and home's footer. The second swaps RxJava's computation scheduler
 * for a hand-moved test clock to time the skip countdown, and resets the plugins in finally
 * because their handlers are global.
 */
package com.alletec.player.activities

import android.os.Looper
import android.widget.TextView
import com.alletec.player.AppTestBase
import com.alletec.player.dialogs.SkipDialog
import com.alletec.player.utils.Prefs
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.example.purpleiptv.R
import constants.PrefKey
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.schedulers.TestScheduler
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class FetchDataActivityTest : AppTestBase() {

    /**
     * The table text goes into the SQL as it stands, so it may carry a WHERE clause, as the live
     * and VOD category counts do.
     */
    private fun count(table: String): Int =
        PSDatabase.getInstance(RuntimeEnvironment.getApplication()).query("SELECT COUNT(*) FROM $table", null)
            .use { it.moveToFirst(); it.getInt(0) }

    @Test
    fun fetchFillsLiveEpgMoviesAndSeriesThenOpensHome() {
        onBoarded()
        saveLogin()
        launchSplash()
        val fetch = follow(nextStartedActivity()!!)
        assertTrue(fetch is FetchDataActivity)

        // Live TV first; each later step is offered in the skip dialog and fetched.
        for (step in listOf(R.string.str_epg, R.string.str_movie, R.string.str_series)) {
            // Only a showing SkipDialog whose message names this step counts, so the dialog left
            // from the previous step does not end the wait early.
            assertTrue(waitUntil(30_000) {
                (ShadowDialog.getLatestDialog() as? SkipDialog)?.takeIf { it.isShowing }
                    ?.findViewById<TextView>(R.id.txt_dialog_message)?.text == fetch.getString(step)
            })
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.txt_dialog_btn1).performClick()
        }

        val next = nextStartedActivity(30_000)!!
        assertEquals("com.alletec.player.activities.DashboardActivity", next.component!!.className)
        assertEquals(listOf(3, 5, 2, 4, 2), listOf("CategoryModel WHERE streamType = 'LIVE'", "LiveChannelModel",
            "CategoryModel WHERE streamType = 'VOD'", "VodModel", "SeriesModel").map { count(it) })
        assertTrue(count("EPGModel") > 0)
        val justNow = fetch.getString(R.string.last_updated_just_now)
        assertEquals(List(4) { justNow }, listOf(R.id.txt_live_tv_update, R.id.txt_epg_update, R.id.txt_movie_update,
            R.id.txt_series_update).map { fetch.findViewById<TextView>(it).text.toString() })

        // Home's footer shows the last update of each type.
        val home = follow(next) as DashboardActivity
        assertTrue(waitUntil {
            home.binding.footerText.text.split("   ").map { it.substringBefore(":") }.toSet() ==
                setOf("Live TV", "EPG", "Movies", "Series")
        })
    }

    @Test
    fun theSkipCountdownShowsNineAfterOneSecondAndSkipsAtTen() {
        // The countdown's clock is a test clock, moved on by hand.
        val clock = TestScheduler()
        // Timers on the computation scheduler now wait on clock, and I/O work runs at once on the
        // calling thread, so nothing advances in real time.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        try {
            onBoarded()
            saveLogin()
            launchSplash()
            val fetch = follow(nextStartedActivity()!!)
            fun skipDialogFor(step: Int) = (ShadowDialog.getLatestDialog() as? SkipDialog)?.takeIf { it.isShowing }
                ?.takeIf { it.findViewById<TextView>(R.id.txt_dialog_message).text == fetch.getString(step) }
            assertTrue(waitUntil(30_000) { skipDialogFor(R.string.str_epg) != null })
            val dialog = skipDialogFor(R.string.str_epg)!!
            // Moves the test clock, then drains the main looper so any text update posted there is
            // applied before the check.
            fun after(seconds: Long) {
                clock.advanceTimeBy(seconds, TimeUnit.SECONDS)
                shadowOf(Looper.getMainLooper()).idle()
            }
            after(1)
            assertEquals("Skip in 9", dialog.findViewById<TextView>(R.id.txt_dialog_btn2).text.toString())
            // Nine seconds in all: the dialog must still show, so the skip comes on the tenth
            // second.
            after(8)
            assertTrue(dialog.isShowing)
            after(1)
            // Skipped: the guide is left out and the movies step is offered next.
            assertTrue(waitUntil(30_000) { skipDialogFor(R.string.str_movie) != null })
        } finally {
            RxJavaPlugins.reset()
        }
    }
}
