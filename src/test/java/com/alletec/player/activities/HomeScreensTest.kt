package com.alletec.player.activities

import android.view.View
import android.widget.TextView
import androidx.leanback.widget.HorizontalGridView
import androidx.media3.ui.PlayerView
import androidx.leanback.widget.VerticalGridView
import com.alletec.player.AppTestBase
import com.alletec.player.adapters.AnnouncementAdapter
import com.alletec.player.adapters.PlaylistAdapter
import com.alletec.player.models.FetchDataModel
import com.alletec.player.utils.Prefs
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.example.purpleiptv.R
import constants.PrefKey
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HomeScreensTest : AppTestBase() {

    private val channels = listOf("Stub News", "World Report", "Sports One", "Sports Two", "Kids Fun")

    /** A saved login whose content is fetched, as the login and fetch screens leave it. */
    private fun loginAndFetch(playlist: String) {
        saveLogin(playlist = playlist)
        // Each call adds a connection under the given name; an error also ends an await, so a
        // failing fetch shows only in later assertions.
        await<Any?> { done -> PurpleSDK.fetchLiveTv().onResponse { done(it) }.onError { done(it) }.execute() }
        await<Any?> { done -> PurpleSDK.fetchVod().onResponse { done(it) }.onError { done(it) }.execute() }
        await<Any?> { done -> PurpleSDK.fetchSeries().onResponse { done(it) }.onError { done(it) }.execute() }
    }

    /** From the launcher: the splash logs in again and opens home. */
    private fun startToHome(): DashboardActivity {
        onBoarded()
        launchSplash()
        // nextStartedActivity waits up to 15 seconds, and the !! fails the test if the splash
        // starts nothing.
        val home = nextStartedActivity()!!
        assertEquals(DashboardActivity::class.java.name, home.component!!.className)
        return follow(home) as DashboardActivity
    }

    /**
     * Returns the started intent without building that screen, so home stays the current one; each
     * start is taken off the queue, so the next call sees only its own.
     */
    private fun opened(view: View) = view.performClick().let { nextStartedActivity()!! }

    @Test
    fun homeShowsTheFetchedItemsAndOpensEachScreen() {
        loginAndFetch("Home")
        // The last played stream, with background play chosen in the settings.
        Prefs.put(PrefKey.KEY_DASHBOARD_VIDEO_URL, "$base/live/demo/demo123/101.ts")
        Prefs.put(PrefKey.KEY_SETTINGS_HOME_BACKGROUND_PLAY, true)
        Prefs.put(PrefKey.KEY_USER_SELECTED_HOME_BACKGROUND_PLAY, true)
        val home = startToHome()
        val binding = home.binding
        assertTrue(waitUntil { binding.captionText.text.isNotEmpty() })
        assertTrue(binding.captionText.text.toString() in channels)
        assertTrue(binding.playerLayout.getChildAt(0) is PlayerView && binding.playerLayout.visibility == View.VISIBLE)

        assertEquals("com.alletec.player.activities.ChannelDetailActivity", opened(binding.buttonOneText).component!!.className)
        val movies = opened(binding.buttonTwoText)
        assertEquals("com.alletec.player.activities.MovieSeriesCategoryActivity", movies.component!!.className)
        assertEquals(PSStreamType.VOD, movies.getSerializableExtra("STREAM_TYPE"))
        assertEquals(PSStreamType.SERIES, opened(binding.buttonThreeText).getSerializableExtra("STREAM_TYPE"))
        assertEquals("com.alletec.player.activities.CatchupDetailActivity", opened(binding.buttonFourText).component!!.className)
        assertEquals(PlaylistActivity::class.java.name, opened(binding.buttonFiveText).component!!.className)
        assertEquals("com.alletec.player.activities.PurchaseActivity", opened(binding.buttonSixText).component!!.className)
        assertEquals("com.alletec.player.activities.SettingActivity", opened(home.findViewById(R.id.imgSetting)).component!!.className)
        assertEquals("com.alletec.player.activities.FetchDataActivity", opened(home.findViewById(R.id.imgRefresh)).component!!.className)
        // Home stays below the screens it opens, so Back comes back to it.
        assertFalse(home.isFinishing)
    }

    @Test
    @Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
    fun theConfigsAnnouncementsAreListed() {
        loginAndFetch("Home")
        val home = startToHome()
        val screen = follow(opened(home.findViewById(R.id.imgAnnouncement)))
        val grid = screen.findViewById<VerticalGridView>(R.id.vgvAnnouncement)
        // Laying the grid out at a fixed size creates its view holders; without it
        // findViewHolderForAdapterPosition returns null.
        grid.measure(0, 0)
        grid.layout(0, 0, 1920, 1080)
        assertEquals(2, grid.adapter!!.itemCount)
        val first = (grid.findViewHolderForAdapterPosition(0) as AnnouncementAdapter.AnnouncementHolder).binding
        assertEquals("New sports channels", first.txtTitle.text.toString())
        assertEquals("02-11-2026", first.txtDate.text.toString())

        first.layoutAnnouncement.performClick()
        val title = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.txtTitle)
        assertEquals("New sports channels", title.text.toString())
        // As wide as the other dialogs (480dp), so the title stays whole.
        assertTrue(waitUntil { (title.parent as View).width == 480 })
    }

    @Test
    fun twoSavedPlaylistsAreListedSwitchedAndDeleted() {
        loginAndFetch("Home")
        loginAndFetch("Second")
        // Read before switching, so Home's uid can be compared with the current connection
        // afterwards.
        val saved = await<List<ConnectionInfoModel>> { PurpleSDK.getDb().connection().getAllConnections(it) }
        val screen = follow(opened(startToHome().binding.buttonFiveText))
        val grid = screen.findViewById<HorizontalGridView>(R.id.hgvPlaylist)
        // Measured and laid out on each call because the list changes between uses, so holders
        // match the current adapter contents.
        fun tile(i: Int): databinding.PlaylistItemBinding {
            grid.measure(0, 0)
            grid.layout(0, 0, 1920, 400)
            return (grid.findViewHolderForAdapterPosition(i) as PlaylistAdapter.PlaylistHolder).binding
        }
        assertTrue(waitUntil { grid.adapter?.itemCount == 3 })
        assertEquals(listOf("Home", "Second", "Add Playlist"), (0..2).map { tile(it).tvPlaylistName.text.toString() })
        // Until a playlist is in use, the next start opens this screen again.
        assertTrue(Prefs.getBoolean(PrefKey.KEY_IS_LAUNCH_PLAYLIST))

        // Switching: the other playlist becomes the current one and home shows its content.
        tile(0).llItem.performClick()
        // The last login saved was Second, so tile 0 switches away from it to Home.
        val home = follow(nextStartedActivity()!!) as DashboardActivity
        assertEquals(saved.first { it.playlistName == "Home" }.uid, PurpleSDK.getConnection()?.uid)
        assertTrue(waitUntil { home.binding.captionText.text.toString() in channels })
        assertFalse(Prefs.getBoolean(PrefKey.KEY_IS_LAUNCH_PLAYLIST))

        // Delete mode: the add tile stays; the chosen playlist goes once confirmed.
        screen.findViewById<View>(R.id.linearDelete).performClick()
        // Index 2 is the Add Playlist tile, which delete mode refuses with a toast.
        tile(2).llItem.performClick()
        assertEquals(screen.getString(R.string.cannot_delete_item), ShadowToast.getTextOfLatestToast())
        // Index 1, Second, is removed only after the confirm dialog's first button.
        tile(1).llItem.performClick()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.txtDialogBtn1).performClick()
        assertTrue(waitUntil { grid.adapter?.itemCount == 2 })
        assertEquals(listOf("Home"),
            await<List<ConnectionInfoModel>> { PurpleSDK.getDb().connection().getAllConnections(it) }.map { it.playlistName })

        // Adding one goes to the login screen's code mode in place of this screen.
        tile(1).llItem.performClick()
        val login = nextStartedActivity()!!
        assertEquals("com.alletec.player.activities.LoginActivity", login.component!!.className)
        assertEquals(10, login.getIntExtra("loginType", -1))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun switchingToAPlaylistWithoutContentFetchesItFirst() {
        // This playlist gets no fetch, so its connection has no stored content; Home is saved
        // after it and fetched, so the app starts on Home.
        saveLogin(playlist = "Empty")
        loginAndFetch("Home")
        val screen = follow(opened(startToHome().binding.buttonFiveText))
        val grid = screen.findViewById<HorizontalGridView>(R.id.hgvPlaylist)
        assertTrue(waitUntil { grid.adapter?.itemCount == 3 })
        grid.measure(0, 0)
        grid.layout(0, 0, 1920, 400)
        (grid.findViewHolderForAdapterPosition(0) as PlaylistAdapter.PlaylistHolder).binding.llItem.performClick()

        // Tile 0 is expected to be Empty, saved first; switching to it must start the fetch
        // screen, flagged to go on to home when done.
        val fetch = nextStartedActivity()!!
        assertEquals("com.alletec.player.activities.FetchDataActivity", fetch.component!!.className)
        assertTrue(fetch.getParcelableExtra<FetchDataModel>("FETCH_DATA_MODEL")!!.isJumpToDashboard)
    }
}
