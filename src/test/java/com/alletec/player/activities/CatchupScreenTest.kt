package com.alletec.player.activities

import android.widget.TextView
import androidx.leanback.widget.BaseGridView
import androidx.recyclerview.widget.RecyclerView
import com.alletec.player.AppTestBase
import com.alletec.player.adapters.CatchupDateAdapter
import com.alletec.player.adapters.CatchupDescAdapter
import com.alletec.player.adapters.ChannelListAdapter
import com.alletec.player.dialogs.CategoryDialog
import com.alletec.player.utils.AppUtils
import com.alletec.player.utils.Prefs
import com.alletec.player.utils.ScreenUtils
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.example.purpleiptv.R
import constants.PrefKey
import java.time.LocalDate
import java.time.ZoneOffset
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class CatchupScreenTest : AppTestBase() {

    /** A fetched login, the app started from the launcher (the splash logs in again), then home's Catch Up. */
    private fun startCatchup(lockedCategory: String? = null): CatchupDetailActivity {
        AppUtils.getInstance().setBaseModel(null)
        onBoarded()
        saveLogin()
        await<Any?> { done -> PurpleSDK.fetchLiveTv().onResponse { done(it) }.onError { done(it) }.execute() }
        lockedCategory?.let { id ->
            // Locked as the parental settings lock it (the category's row and its two channels); the
            // next fetch carries the lock to its channels.
            val changed = await<Pair<Int, Int>> { done -> PurpleSDK.getDb().liveTv().updateParentalControl(id, true) { _, category, channels, _ -> done(category to channels) } }
            assertEquals(1 to 2, changed)
            await<Any?> { done -> PurpleSDK.fetchLiveTv().onResponse { done(it) }.onError { done(it) }.execute() }
        }
        launchSplash()
        val home = follow(nextStartedActivity()!!) as DashboardActivity
        home.binding.buttonFourText.performClick()
        return follow(nextStartedActivity()!!) as CatchupDetailActivity
    }

    private fun RecyclerView.laidOut(): RecyclerView = apply { measure(0, 0); layout(0, 0, 1920, 1080) }

    private fun grid(screen: CatchupDetailActivity, id: Int) = screen.findViewById<BaseGridView>(id).laidOut()

    @Test
    fun fromHomeTheNewestArchiveChannelShowsItsDatesAndProgrammesAndPlaysTheTimeshiftUrl() {
        val screen = startCatchup()
        // Home opens the "Recently Added" archive channels, newest first, at the one it hands over.
        assertTrue(waitUntil { (grid(screen, R.id.vgv_channel_list).adapter as? ChannelListAdapter)?.itemCount == 2 })
        val channels = (grid(screen, R.id.vgv_channel_list).adapter as ChannelListAdapter).channelList
        assertEquals(listOf("Sports One", "Stub News"), channels.map { (it as LiveChannelModel).name })
        assertEquals("Recently Added", screen.findViewById<TextView>(R.id.txt_category_type).text.toString())

        // Home's channel is the one marked; choosing it (OK) shows its archive days, newest first, and
        // the first day's programmes.
        assertTrue(waitUntil { (grid(screen, R.id.vgv_channel_list).adapter as ChannelListAdapter).selectedPosition == 0 })
        grid(screen, R.id.vgv_channel_list).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(waitUntil { grid(screen, R.id.vgv_catchup_desc).adapter!!.itemCount > 0 })
        val days = (grid(screen, R.id.vgv_catchup_date).adapter as CatchupDateAdapter).currentList
        assertEquals(archiveDays(), days)
        val shows = grid(screen, R.id.vgv_catchup_desc)
        val programmes = (shows.adapter as CatchupDescAdapter).currentList
        assertTrue(programmes.all { it.stream_id == "103" && it.start!!.startsWith(days[0]) })

        // Yesterday's "Highlights" (18:00 to midnight) is the newest that is over: choosing that day,
        // then the programme, plays its timeshift URL (start and length in minutes).
        val yesterday = LocalDate.now(ZoneOffset.UTC).minusDays(1).toString()
        grid(screen, R.id.vgv_catchup_date).findViewHolderForAdapterPosition(days.indexOf(yesterday))!!.itemView.performClick()
        assertTrue(waitUntil { (grid(screen, R.id.vgv_catchup_desc).adapter as CatchupDescAdapter).currentList.all { it.start!!.startsWith(yesterday) } })
        val highlights = (shows.adapter as CatchupDescAdapter).currentList.indexOfFirst { it.programTitle == "Highlights" }
        shows.laidOut().findViewHolderForAdapterPosition(highlights)!!.itemView.performClick()
        val player = nextStartedActivity()!!
        assertEquals("com.alletec.player.activities.PlayerActivity", player.component!!.className)
        assertEquals("$base/timeshift/demo/demo123/360/$yesterday:18-00/103.ts", player.getStringExtra("playing_url"))

        // The category buttons move on from "Recently Added" once home's channel is shown.
        screen.findViewById<android.view.View>(R.id.btn_category_next).performClick()
        assertEquals("News", screen.findViewById<TextView>(R.id.txt_category_type).text.toString())

        // Search narrows the channels.
        val search = screen.findViewById<android.widget.EditText>(R.id.edt_search)
        search.setText("Sports")
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        assertTrue(waitUntil {
            (grid(screen, R.id.vgv_channel_list).adapter as ChannelListAdapter).channelList
                .map { (it as LiveChannelModel).name } == listOf("Sports One")
        })
    }

    /**
     * The days, newest first, of Sports One's programmes that the stand-in archives: its guide slots
     * (00:00, 08:00, 12:00 and 18:00 UTC) that are over and began within its two archive days.
     */
    private fun archiveDays(): List<String> {
        val now = System.currentTimeMillis() / 1000
        val today = now / 86400 * 86400
        return (-2..0).flatMap { day -> listOf(0 to 8, 8 to 4, 12 to 6, 18 to 6).map { (hour, hours) -> today + day * 86400L + hour * 3600 to hours } }
            .filter { (start, hours) -> start + hours * 3600 <= now && start >= now - 2 * 86400 }
            .map { LocalDate.ofEpochDay(it.first / 86400).toString() }.distinct().sortedDescending()
    }

    @Test
    fun aLockedCategoryAsksForThePin() {
        val screen = startCatchup(lockedCategory = "1")
        assertTrue(waitUntil { (grid(screen, R.id.vgv_channel_list).adapter as? ChannelListAdapter)?.itemCount == 2 })
        // From "Recently Added" (once home's channel is marked), the provider's News (locked) is next.
        assertTrue(waitUntil { (grid(screen, R.id.vgv_channel_list).adapter as ChannelListAdapter).selectedPosition == 0 })
        screen.findViewById<android.view.View>(R.id.btn_category_next).performClick()
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog() is com.alletec.player.dialogs.PinDialog)
    }

    @Test
    @Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
    fun onTheTvTheCategoryListFitsTheScreen() {
        ScreenUtils.screenHeight = 0 // measured again on this screen
        val screen = startCatchup()
        assertTrue(waitUntil { (grid(screen, R.id.vgv_channel_list).adapter as? ChannelListAdapter)?.itemCount == 2 })
        screen.findViewById<android.view.View>(R.id.txt_category_type).performClick()
        val box = (org.robolectric.shadows.ShadowDialog.getLatestDialog() as CategoryDialog).findViewById<android.view.View>(R.id.dialog_main_bg).layoutParams
        val display = screen.resources.displayMetrics
        assertTrue("${box.width}x${box.height} on ${display.widthPixels}x${display.heightPixels}",
            box.width <= display.widthPixels && box.height <= display.heightPixels)
    }
}
