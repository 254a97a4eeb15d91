package com.alletec.player.activities

import android.content.Intent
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
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CatchupScreenTest : AppTestBase() {

    /** A fetched login, the app started from the launcher (the splash logs in again), then catch-up as home opens it. */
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
        nextStartedActivity()!!
        return follow(Intent().setClassName(RuntimeEnvironment.getApplication(),
            "com.alletec.player.activities.CatchupDetailActivity")) as CatchupDetailActivity
    }

    private fun RecyclerView.laidOut(): RecyclerView = apply { measure(0, 0); layout(0, 0, 1920, 1080) }

    private fun grid(screen: CatchupDetailActivity, id: Int) = screen.findViewById<BaseGridView>(id).laidOut()

    @Test
    fun archiveChannelsTheirDatesAndProgrammesPlayTheTimeshiftUrl() {
        val screen = startCatchup()
        assertTrue(waitUntil { (grid(screen, R.id.vgv_channel_list).adapter as? ChannelListAdapter)?.itemCount == 2 })
        val channels = (grid(screen, R.id.vgv_channel_list).adapter as ChannelListAdapter).channelList
        assertEquals(listOf("Stub News", "Sports One"), channels.map { (it as LiveChannelModel).name })

        // The first channel's archive days, newest first, and the first day's programmes.
        assertTrue(waitUntil { grid(screen, R.id.vgv_catchup_desc).adapter!!.itemCount > 0 })
        val days = (grid(screen, R.id.vgv_catchup_date).adapter as CatchupDateAdapter).currentList
        assertEquals(3, days.size)
        assertEquals(days.sortedDescending(), days)
        val shows = grid(screen, R.id.vgv_catchup_desc)
        val programmes = (shows.adapter as CatchupDescAdapter).currentList
        assertTrue(programmes.all { it.stream_id == "101" && it.start!!.startsWith(days[0]) })
        assertTrue(programmes.any { it.programTitle == "Evening News" })

        // Choosing a programme plays its timeshift URL (start and length in minutes).
        val evening = programmes.indexOfFirst { it.programTitle == "Evening News" }
        shows.findViewHolderForAdapterPosition(evening)!!.itemView.performClick()
        val player = nextStartedActivity()!!
        assertEquals("com.alletec.player.activities.PlayerActivity", player.component!!.className)
        assertEquals("$base/timeshift/demo/demo123/120/${days[0]}:18-00/101.ts", player.getStringExtra("playing_url"))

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
        // All, Favorites, Recently Added, then the provider's News (locked).
        repeat(3) { screen.findViewById<android.view.View>(R.id.btn_category_next).performClick() }
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog() is com.alletec.player.dialogs.PinDialog)
    }
}
