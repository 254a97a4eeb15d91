package com.alletec.player.activities

import android.graphics.Rect
import android.view.InputEvent
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.alletec.player.dialogs.PinDialog
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import kotlinx.coroutines.runBlocking
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowInstrumentation
import org.robolectric.shadows.ShadowViewRootImpl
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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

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

    /** Where the view shows in the window (translation included); asserts it shows at all. */
    private fun View.onScreen(): Rect = Rect().also { assertTrue("$this not on screen", isShown && getGlobalVisibleRect(it)) }

    /** D-pad keys as the device delivers them: through the window, which moves the focus when no view takes the key. */
    private fun ChannelDetailActivity.press(vararg keys: Int) = keys.forEach { key ->
        val root = View::class.java.getMethod("getViewRootImpl").invoke(window.decorView)
        if (!window.decorView.hasWindowFocus()) Shadow.extract<ShadowViewRootImpl>(root).callWindowFocusChanged(true)
        val dispatch = root.javaClass.getMethod("dispatchInputEvent", InputEvent::class.java)
        dispatch.invoke(root, KeyEvent(KeyEvent.ACTION_DOWN, key))
        dispatch.invoke(root, KeyEvent(KeyEvent.ACTION_UP, key))
        runFor(800)
    }

    @Test
    @Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
    fun onTheTvLayoutBothListsShowAndTheKeysMoveBetweenListsAndChannels() {
        ShadowInstrumentation.getInstrumentation().setInTouchMode(false) // a TV, driven by its remote
        val live = openLiveTv()
        val categories = live.findViewById<VerticalGridView>(R.id.vgv_channel_category)
        val channels = live.findViewById<VerticalGridView>(R.id.vgv_channel)
        assertTrue(waitUntil { channels.adapter?.itemCount == 5 && (categories.adapter?.itemCount ?: 0) >= 7 })
        // The first channel of All plays from the start; keys wait until its ad has run (the window
        // meanwhile lays the screen out at its own size)
        val list = (channels.adapter as ChannelListAdapter).channelList.map { "$base/live/demo/demo123/${(it as LiveChannelModel).stream_id}.ts" }
        val exo = ChannelDetailActivity::class.java.getDeclaredField("exoPlayer").apply { isAccessible = true }
        val playing = { (exo.get(live) as ExoPlayer?)?.currentMediaItem?.localConfiguration?.uri?.toString() }
        assertTrue(waitUntil { playing() == list[0] })
        live.window.decorView.requestLayout()
        assertTrue(waitUntil { !live.isAdPlaying() })

        // Both lists and their first rows are inside the window, side by side, none under the player box
        val screen = live.window.decorView.onScreen()
        val player = live.findViewById<View>(R.id.player_container).onScreen()
        val categoryRect = categories.onScreen()
        val channelRect = channels.onScreen()
        for (rect in listOf(categoryRect, channelRect, categories.getChildAt(0).onScreen(), channels.getChildAt(0).onScreen())) {
            assertTrue("$rect outside $screen", screen.contains(rect))
            assertFalse("$rect under the player $player", Rect.intersects(rect, player))
        }
        assertTrue(categoryRect.right <= channelRect.left)
        // and so are the player's Fullscreen and Guide buttons
        for (button in listOf(R.id.btn_fullscreen, R.id.btn_epg)) assertTrue(screen.contains(live.findViewById<View>(button).onScreen()))

        // LEFT opens on the channels, LEFT again on the categories, RIGHT back on the channels
        live.press(KeyEvent.KEYCODE_DPAD_LEFT)
        assertTrue(channels.hasFocus())
        live.press(KeyEvent.KEYCODE_DPAD_LEFT)
        assertTrue(categories.hasFocus())
        live.press(KeyEvent.KEYCODE_DPAD_RIGHT)
        assertTrue(channels.hasFocus())

        // BACK leaves the list; DOWN, DOWN, UP step through the channels of the category
        live.press(KeyEvent.KEYCODE_BACK)
        for ((key, index) in listOf(KeyEvent.KEYCODE_DPAD_DOWN to 1, KeyEvent.KEYCODE_DPAD_DOWN to 2, KeyEvent.KEYCODE_DPAD_UP to 1)) {
            live.press(key)
            assertTrue("${playing()} for ${list[index]}", waitUntil { playing() == list[index] })
        }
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

        // A search with no match leaves none of those rows
        search.setText("Opera")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertTrue(waitUntil { (results.adapter?.itemCount ?: 0) == 0 })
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

    @Test
    fun aChannelTheProviderRefusesEndsInTheErrorText() {
        val live = openLiveTv()
        val channels = live.findViewById<VerticalGridView>(R.id.vgv_channel)
        assertTrue(waitUntil { channels.adapter?.itemCount == 5 })
        // The stand-in answers 404 for every live stream: the retries run out and the error shows.
        assertTrue(waitUntil(30_000) { live.findViewById<View>(R.id.text_error).visibility == View.VISIBLE })
    }
}
