package com.alletec.player.activities

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.alletec.player.dialogs.PinDialog
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import kotlinx.coroutines.runBlocking
import org.robolectric.shadows.ShadowDialog
import androidx.leanback.widget.VerticalGridView
import androidx.media3.exoplayer.ExoPlayer
import com.alletec.player.adapters.ChannelCategoryAdapter
import com.alletec.player.adapters.ChannelListAdapter
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.example.purpleiptv.R
import com.alletec.player.AppTestBase
import com.alletec.player.models.CustomModel
import com.alletec.player.utils.Prefs
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import constants.PrefKey
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LiveTvTest : AppTestBase() {

    /** Login and fetch against the stand-in, then from the launcher to home and on to live TV. */
    private fun openLiveTv(beforeStart: () -> Unit = {}): ChannelDetailActivity {
        saveLogin(playlist = "Live")
        await<Any?> { done -> PurpleSDK.fetchLiveTv().onResponse { done(it) }.onError { done(it) }.execute() }
        await<Any?> { done -> PurpleSDK.fetchEpg().onResponse { done(it) }.onError { done(it) }.execute() }
        beforeStart()
        onBoarded()
        launchSplash()
        val home = follow(nextStartedActivity()!!) as DashboardActivity
        home.binding.buttonOneText.performClick()
        val live = follow(nextStartedActivity()!!) as ChannelDetailActivity
        live.window.decorView.measure(0, 0)
        live.window.decorView.layout(0, 0, 1920, 1080)
        return live
    }

    private fun VerticalGridView.laidOut(): VerticalGridView {
        measure(0, 0); layout(0, 0, 1920, 1080); return this
    }

    @Test
    fun liveTvShowsCategoriesWithCountsAndTheChannelsOfOne() {
        val live = openLiveTv()
        val categories = live.findViewById<VerticalGridView>(R.id.vgv_channel_category)
        assertTrue(waitUntil { (categories.adapter?.itemCount ?: 0) >= 7 })
        val adapter = categories.adapter as ChannelCategoryAdapter
        val fixed = adapter.channelList.take(4).map { (it as CustomModel).title to it.count }
        assertEquals(listOf("All" to "5", "Favorites" to "0", "Recently Watched" to "0", "Recently Added" to "5"), fixed)
        assertEquals(listOf("News", "Sports", "Kids"), adapter.channelList.drop(4).map { (it as LiveChannelModel).category_name })

        // All opens first with every channel; then Sports with its two
        val channels = live.findViewById<VerticalGridView>(R.id.vgv_channel)
        assertTrue(waitUntil { channels.adapter?.itemCount == 5 })
        categories.laidOut()
        (categories.findViewHolderForAdapterPosition(5) as ChannelCategoryAdapter.ChannelViewHolder).binding.rowChannelCategory.performClick()
        assertTrue(waitUntil { channels.adapter?.itemCount == 2 })
        val list = (channels.adapter as ChannelListAdapter).channelList.map { (it as LiveChannelModel).name }
        assertEquals(listOf("Sports One", "Sports Two"), list)

        // Focusing a channel shows the programme on now from the fetched guide, and the guide list
        channels.laidOut()
        channels.findViewHolderForAdapterPosition(0)!!.itemView.requestFocus()
        val guide = live.findViewById<VerticalGridView>(R.id.vgv_epg_program)
        assertTrue(waitUntil { (guide.adapter?.itemCount ?: 0) > 0 })
        val now = live.findViewById<TextView>(R.id.program_name).text.toString()
        assertTrue(now, now in listOf("Classic Matches", "Sports Desk", "Live Football", "Highlights"))

        // Choosing the channel hands its live URL to the player and records it as recently watched
        channels.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val player = ChannelDetailActivity::class.java.getDeclaredField("exoPlayer").apply { isAccessible = true }
        val playing = { (player.get(live) as ExoPlayer?)?.currentMediaItem?.localConfiguration?.uri?.toString() }
        waitUntil { playing() == "$base/live/demo/demo123/103.ts" }
        assertEquals("$base/live/demo/demo123/103.ts", playing())
        val watched = await<List<*>?> { done -> PurpleSDK.db.history().getLastPlayedList(PSStreamType.LIVE) { done(it) } }
        assertEquals(1, watched?.size)
    }

    private fun VerticalGridView.names() =
        (adapter as ChannelListAdapter).channelList.map { (it as LiveChannelModel).name }

    private fun VerticalGridView.row(position: Int) = laidOut().findViewHolderForAdapterPosition(position)!!.itemView

    private fun VerticalGridView.category(position: Int) =
        (laidOut().findViewHolderForAdapterPosition(position) as ChannelCategoryAdapter.ChannelViewHolder).binding.rowChannelCategory

    @Test
    fun searchNarrowsTheListAndAFavouriteShowsUnderFavourites() {
        val live = openLiveTv()
        val categories = live.findViewById<VerticalGridView>(R.id.vgv_channel_category)
        val channels = live.findViewById<VerticalGridView>(R.id.vgv_channel)
        assertTrue(waitUntil { channels.adapter?.itemCount == 5 })

        // Play Kids Fun (once the screen has settled and the ad of the first play has run out), mark it
        // favourite: it is listed under Favorites
        runFor(6_000)
        channels.row(4).performClick()
        runFor(6_000)
        live.findViewById<View>(R.id.btn_favorite).performClick()
        categories.category(1).performClick()
        assertTrue(waitUntil { channels.adapter?.itemCount == 1 })
        assertEquals(listOf("Kids Fun"), channels.names())

        live.findViewById<View>(R.id.btn_search).performClick()
        val search = live.findViewById<EditText>(R.id.et_search)
        search.setText("Sports")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val results = live.findViewById<VerticalGridView>(R.id.vgv_channel_search)
        assertTrue(waitUntil { results.adapter?.itemCount == 2 })
        assertEquals(listOf("Sports One", "Sports Two"), results.names())
    }

    @Test
    fun aLockedCategoryOpensOnlyWithTheRightPin() {
        val live = openLiveTv {
            Prefs.put(PrefKey.KEY_PARENTAL_CONTROL_PWD, "1234")
            // Kids locked, as the parental-control settings leave its channels
            val db = PSDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.get(null) as PSDatabase
            runBlocking { db.liveChannelDao.updateParentalControl(PurpleSDK.getConnection()!!.uid, "3", true) }
        }
        val categories = live.findViewById<VerticalGridView>(R.id.vgv_channel_category)
        val channels = live.findViewById<VerticalGridView>(R.id.vgv_channel)
        assertTrue(waitUntil { channels.adapter?.itemCount == 5 })

        categories.category(6).performClick()
        val pin = ShadowDialog.getLatestDialog() as PinDialog
        pin.findViewById<EditText>(R.id.edtPCPwd).setText("9999")
        pin.findViewById<View>(R.id.btnSubmit).performClick()
        runFor(1_000)
        assertEquals(5, channels.adapter?.itemCount)

        pin.findViewById<EditText>(R.id.edtPCPwd).setText("1234")
        assertTrue(waitUntil { channels.adapter?.itemCount == 1 })
        assertEquals(listOf("Kids Fun"), channels.names())
    }
}
