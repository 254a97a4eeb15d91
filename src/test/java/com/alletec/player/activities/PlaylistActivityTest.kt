package com.alletec.player.activities

import android.os.Looper
import android.widget.TextView
import androidx.leanback.widget.HorizontalGridView
import com.alletec.player.adapters.PlaylistAdapter
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkcore.SdkTestBase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.example.purpleiptv.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PlaylistActivityTest : SdkTestBase() {

    private fun waitFor(check: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!check() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(10)
        }
        assertTrue("condition not met in time", check())
    }

    private fun login(name: String) {
        await<Any?> { done ->
            PurpleSDK.xstreamLogin(base).setUsername("demo").setPassword("demo123").setPlaylistName(name)
                .onResponse { done(it) }.onError { done(it) }.execute()
        }
        await<Any?> { done -> PurpleSDK.fetchLiveTv().onResponse { done(it) }.onError { done(it) }.execute() }
    }

    @Test
    fun twoSavedPlaylistsAreListedSwitchedAndDeleted() {
        login("Home")
        login("Second")
        val connections = await<List<ConnectionInfoModel>> { PurpleSDK.getDb().connection().getAllConnections(it) }
        assertEquals(listOf("Home", "Second"), connections.map { it.playlistName })

        val screen = Robolectric.buildActivity(PlaylistActivity::class.java).setup().get()
        val grid = screen.findViewById<HorizontalGridView>(R.id.hgvPlaylist)
        waitFor { (grid.adapter?.itemCount ?: 0) == 3 }
        fun tile(i: Int): databinding.PlaylistItemBinding {
            grid.measure(0, 0)
            grid.layout(0, 0, 1920, 400)
            return (grid.findViewHolderForAdapterPosition(i) as PlaylistAdapter.PlaylistHolder).binding
        }
        assertEquals(listOf("Home", "Second", "Add Playlist"), (0..2).map { tile(it).tvPlaylistName.text.toString() })

        // Switching to the other playlist makes it the current connection and opens home.
        tile(0).llItem.performClick()
        waitFor { shadowOf(screen).peekNextStartedActivity() != null }
        assertEquals("com.alletec.player.activities.DashboardActivity",
            shadowOf(screen).nextStartedActivity.component!!.className)
        assertEquals(connections[0].uid, PurpleSDK.getConnection()?.uid)

        // Delete mode: the chosen playlist goes after the confirmation.
        screen.findViewById<android.view.View>(R.id.linearDelete).performClick()
        tile(1).llItem.performClick()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.txtDialogBtn1).performClick()
        waitFor { grid.adapter?.itemCount == 2 }
        assertEquals(listOf("Home"),
            await<List<ConnectionInfoModel>> { PurpleSDK.getDb().connection().getAllConnections(it) }.map { it.playlistName })
    }
}
