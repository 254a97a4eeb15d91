package com.alletec.player.activities

import android.widget.TextView
import androidx.leanback.widget.BaseGridView
import androidx.recyclerview.widget.RecyclerView
import com.alletec.player.AppTestBase
import com.alletec.player.adapters.CatchupDateAdapter
import com.alletec.player.adapters.CatchupDescAdapter
import com.alletec.player.adapters.ChannelListAdapter
import com.alletec.player.utils.AppUtils
import com.alletec.player.utils.Prefs
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.example.purpleiptv.R
import constants.PrefKey
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CatchupScreenTest : AppTestBase() {

    /** A fetched login, the app started from the launcher (the splash logs in again), then home's Catch Up. */
    private fun startCatchup(lockedCategory: String? = null): CatchupDetailActivity {
        AppUtils.getInstance().setBaseModel(null)
        onBoarded()
        saveLogin()
        await<Any?> { done -> PurpleSDK.fetchLiveTv().onResponse { done(it) }.onError { done(it) }.execute() }
        lockedCategory?.let { id ->
            // Locked as the parental settings lock it; the next fetch carries the lock to its channels.
            await<Any?> { done -> PurpleSDK.getDb().liveTv().updateParentalControl(id, true) { _, _, _, _ -> done(null) } }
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
        assertEquals(2, days.size)
        assertEquals(days.sortedDescending(), days)
        val shows = grid(screen, R.id.vgv_catchup_desc)
        val programmes = (shows.adapter as CatchupDescAdapter).currentList
        assertTrue(programmes.all { it.stream_id == "103" && it.start!!.startsWith(days[0]) })

        // Choosing a programme plays its timeshift URL (start and length in minutes).
        val highlights = programmes.indexOfFirst { it.programTitle == "Highlights" }
        shows.findViewHolderForAdapterPosition(highlights)!!.itemView.performClick()
        val player = nextStartedActivity()!!
        assertEquals("com.alletec.player.activities.PlayerActivity", player.component!!.className)
        assertEquals("$base/timeshift/demo/demo123/360/${days[0]}:18-00/103.ts", player.getStringExtra("playing_url"))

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

    @Test
    fun aLockedCategoryAsksForThePin() {
        val screen = startCatchup(lockedCategory = "1")
        assertTrue(waitUntil { (grid(screen, R.id.vgv_channel_list).adapter as? ChannelListAdapter)?.itemCount == 2 })
        // From "Recently Added" (once home's channel is marked), the provider's News (locked) is next.
        assertTrue(waitUntil { (grid(screen, R.id.vgv_channel_list).adapter as ChannelListAdapter).selectedPosition == 0 })
        screen.findViewById<android.view.View>(R.id.btn_category_next).performClick()
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog() is com.alletec.player.dialogs.PinDialog)
    }
}
