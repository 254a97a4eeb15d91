/*
 * Tests the movie and series screens under Robolectric. `startAt` clears the AppUtils selection,
 * sends TMDB calls to the local server, logs in, fetches VOD and series into the SDK database, can
 * lock one category, runs the splash, and then opens the named activity directly with a
 * STREAM_TYPE extra. Grids create view holders only after `laidOut` measures and lays them out at
 * 1920x1080, so every row lookup goes through it. The tests read adapter lists for category
 * counts, sort order and search results, follow poster clicks to the info and series screens, and
 * check the playing_url extra handed to PlayerActivity. Favourites are checked in the database and
 * in the Favorites count once the info screen's result has been delivered back.
 */
package com.alletec.player.activities

import android.content.Intent
import android.view.inputmethod.EditorInfo
import androidx.leanback.widget.BaseGridView
import androidx.recyclerview.widget.RecyclerView
import com.alletec.player.AppTestBase
import com.alletec.player.adapters.ChannelCategoryAdapter
import com.alletec.player.adapters.ChannelListAdapter
import com.alletec.player.models.CustomModel
import com.alletec.player.utils.Prefs
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel
import com.dorvobex.purplesdk.sdknums.PSStreamType
import constants.PrefKey
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MoviesSeriesTest : AppTestBase() {

    /** A fetched login, TMDB at the stand-in, the app started from the launcher (the splash logs in again), then the screen home opens. */
    private fun startAt(screen: String, type: PSStreamType, lockedCategory: String? = null): android.app.Activity {
        // The app state object outlives a test's application; a new start has no selection.
        com.alletec.player.utils.AppUtils.getInstance().setBaseModel(null)
        // The media-info selection is cleared along with the base model, so neither value carries
        // over from an earlier test.
        com.alletec.player.utils.AppUtils.getInstance().setMediaInfoModel(null)
        // Set before launch, so TMDB lookups such as the cast go to the local server's /tmdb/3/
        // path.
        PurpleSDK.tmdbBaseUrl = "$base/tmdb/3/"
        onBoarded()
        saveLogin()
        // Both `onResponse` and `onError` call `done`, so the test goes on whether or not the
        // fetch succeeds; later assertions reveal a failed fetch.
        await<Any?> { done -> PurpleSDK.fetchVod().onResponse { done(it) }.onError { done(it) }.execute() }
        await<Any?> { done -> PurpleSDK.fetchSeries().onResponse { done(it) }.onError { done(it) }.execute() }
        // The lock runs only after the VOD fetch has been awaited. The callback completes the
        // await with null, since no result is needed.
        lockedCategory?.let { id -> await<Any?> { done -> PurpleSDK.getDb().vod().updateParentalControl(id, true) { done(null) } } }
        launchSplash()
        // The splash's started activity is consumed but not followed; the screen under test is
        // opened by its class name instead.
        nextStartedActivity()!!
        // The class name is built from `screen`, for example "MovieSeriesCategoryActivity" becomes
        // com.alletec.player.activities.MovieSeriesCategoryActivity.
        return follow(Intent().setClassName(RuntimeEnvironment.getApplication(), "com.alletec.player.activities.$screen")
            .putExtra("STREAM_TYPE", type))
    }

    private fun RecyclerView.laidOut(): RecyclerView = apply { measure(0, 0); layout(0, 0, 1920, 1080) }

    /**
     * `!!` fails the test if the row has no view holder, which happens when the list was not laid
     * out first.
     */
    private fun RecyclerView.cardText(position: Int, id: Int) =
        findViewHolderForAdapterPosition(position)!!.itemView.findViewById<android.widget.TextView>(id).text.toString()

    private fun titles(grid: BaseGridView) = (grid.adapter as ChannelListAdapter).channelList.map { (it as VodModel).name }

    @Test
    fun moviesShowCategoriesWithCountsSortSearchAndKeepAFavourite() {
        val screen = startAt("MovieSeriesCategoryActivity", PSStreamType.VOD) as MovieSeriesCategoryActivity
        val categories = screen.findViewById<BaseGridView>(com.example.purpleiptv.R.id.vgv_channel_category)
        val posters = screen.findViewById<BaseGridView>(com.example.purpleiptv.R.id.vgv_channel_list)
        // Six rows are expected: four built-in rows (All, Favorites, Recently Watched, Recently
        // Added) plus the provider's two categories, which is why `drop(4)` yields Action and
        // Comedy.
        assertTrue(waitUntil { (categories.adapter as? ChannelCategoryAdapter)?.channelList?.size == 6 })
        val list = (categories.adapter as ChannelCategoryAdapter).channelList
        // Counts are held as strings, so All reads "4" for the four fetched movies.
        assertEquals(listOf("All" to "4", "Favorites" to "0"), list.take(2).map { (it as CustomModel).title to it.count })
        assertEquals(listOf("Action", "Comedy"), list.drop(4).map { (it as VodModel).category_name })
        categories.laidOut()
        assertTrue(waitUntil { posters.adapter?.itemCount == 4 })
        assertEquals(listOf("The Loopback Job", "Port 8080", "Null Pointer Wedding", "Off By One"), titles(posters))
        assertEquals("Movies", text(screen, com.example.purpleiptv.R.id.txt_title))

        // Sort by release date (the provider's year), by name, then by date added: each reloads the grid in its order.
        fun sortBy(option: Int) {
            screen.findViewById<android.view.View>(com.example.purpleiptv.R.id.txt_sorting_type).performClick()
            // The popup is read from the private `popupWindow` field by reflection, since the test
            // has no other handle on it.
            val popup = MovieSeriesCategoryActivity::class.java.getDeclaredField("popupWindow")
                .apply { isAccessible = true }.get(screen) as android.widget.PopupWindow
            val menu = popup.contentView.findViewById<RecyclerView>(com.example.purpleiptv.R.id.recycler_sort_menu).laidOut()
            // Menu rows are matched by their text against the string resource; `first` throws if
            // no row carries that label.
            val label = screen.getString(option)
            (0 until menu.adapter!!.itemCount).map { menu.findViewHolderForAdapterPosition(it)!!.itemView }
                .first { it.findViewById<android.widget.TextView>(com.example.purpleiptv.R.id.title_text).text == label }
                .performClick()
        }
        sortBy(com.example.purpleiptv.R.string.sort_release_date)
        // The first title is awaited because the grid reloads later, and only then is the whole
        // order asserted.
        assertTrue(waitUntil { titles(posters).first() == "Off By One" })
        assertEquals(listOf("Off By One", "Null Pointer Wedding", "Port 8080", "The Loopback Job"), titles(posters))
        // The card's info line is compared exactly, including its spacing: year, bullet, then
        // rating.
        assertEquals("2024  •   ⭐ 3.4", posters.laidOut().cardText(0, com.example.purpleiptv.R.id.txt_info))
        sortBy(com.example.purpleiptv.R.string.sort_a_to_z)
        assertTrue(waitUntil { titles(posters).first() == "Null Pointer Wedding" })
        assertEquals(listOf("Null Pointer Wedding", "Off By One", "Port 8080", "The Loopback Job"), titles(posters))
        // Recently added gives the same order as release date for this data: Off By One first, The
        // Loopback Job last.
        sortBy(com.example.purpleiptv.R.string.sort_recently_added)
        assertTrue(waitUntil { titles(posters).first() == "Off By One" })
        assertEquals(listOf("Off By One", "Null Pointer Wedding", "Port 8080", "The Loopback Job"), titles(posters))

        // Search narrows the grid.
        screen.findViewById<android.view.View>(com.example.purpleiptv.R.id.btn_search).performClick()
        val search = screen.findViewById<android.widget.EditText>(com.example.purpleiptv.R.id.search_input_text)
        search.setText("Port")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // The search is polled until the grid holds only the matching title.
        assertTrue(waitUntil { titles(posters) == listOf("Port 8080") })

        // Made a favourite on its details screen: kept in the database and counted on return.
        posters.laidOut().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val details = nextStartedActivity()!!
        val info = follow(details) as MovieSeriesInfoActivity
        info.findViewById<android.view.View>(com.example.purpleiptv.R.id.btn_favorite).performClick()
        // `await` runs again on every poll, so the database count is re-read until it becomes 1.
        assertTrue(waitUntil { await<Long> { PurpleSDK.getDb().vod().getFavoriteCount(onDbOperation = it) } == 1L })
        info.onBackPressed()
        // The info screen's result code and intent are handed back to the category screen, which
        // Robolectric does not do by itself after `onBackPressed`.
        shadowOf(screen).receiveResult(details, shadowOf(info).resultCode, shadowOf(info).resultIntent)
        // `list` is the reference taken before sorting, so this passes only if the Favorites entry
        // of that same list is updated to "1".
        assertTrue(waitUntil { (list[1] as CustomModel).count == "1" })
    }

    @Test
    fun aFavouriteFromARecentlyAddedSearchShowsOnReturn() {
        val screen = startAt("MovieSeriesCategoryActivity", PSStreamType.VOD)
        val categories = screen.findViewById<BaseGridView>(com.example.purpleiptv.R.id.vgv_channel_category)
        val posters = screen.findViewById<BaseGridView>(com.example.purpleiptv.R.id.vgv_channel_list)
        assertTrue(waitUntil { categories.adapter?.itemCount == 6 })
        assertTrue(waitUntil { posters.adapter?.itemCount == 4 })
        // All, Favorites, Recently Watched, then Recently Added.
        categories.laidOut().findViewHolderForAdapterPosition(3)!!.itemView
            .findViewById<android.view.View>(com.example.purpleiptv.R.id.row_channel_category).performClick()
        screen.findViewById<android.view.View>(com.example.purpleiptv.R.id.btn_search).performClick()
        val search = screen.findViewById<android.widget.EditText>(com.example.purpleiptv.R.id.search_input_text)
        search.setText("Port")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertTrue(waitUntil { titles(posters) == listOf("Port 8080") })

        posters.laidOut().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val details = nextStartedActivity()!!
        val info = follow(details) as MovieSeriesInfoActivity
        info.findViewById<android.view.View>(com.example.purpleiptv.R.id.btn_favorite).performClick()
        assertTrue(waitUntil { await<Long> { PurpleSDK.getDb().vod().getFavoriteCount(onDbOperation = it) } == 1L })
        info.onBackPressed()
        shadowOf(screen).receiveResult(details, shadowOf(info).resultCode, shadowOf(info).resultIntent)
        val list = (categories.adapter as ChannelCategoryAdapter).channelList
        assertTrue(waitUntil { (list[1] as CustomModel).count == "1" })
        // Besides the category count, the grid's own entry for the found movie must now be flagged
        // as a favourite.
        assertTrue(((posters.adapter as ChannelListAdapter).channelList[0] as VodModel).favourite)
    }

    /** Opens the first poster of the grid's "All" page and follows it to the details screen. */
    private fun openFirst(screen: android.app.Activity): MovieSeriesInfoActivity {
        val posters = screen.findViewById<BaseGridView>(com.example.purpleiptv.R.id.vgv_channel_list)
        assertTrue(waitUntil { (posters.adapter?.itemCount ?: 0) > 0 })
        // Row 0 of the grid is clicked; the info screen is returned so callers can read its texts.
        posters.laidOut().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        return follow(nextStartedActivity()!!) as MovieSeriesInfoActivity
    }

    private fun text(screen: android.app.Activity, id: Int) =
        screen.findViewById<android.widget.TextView>(id).text.toString()

    @Test
    fun movieInfoShowsTheStandInsDetailsWithTheTmdbCastAndPlaysTheSdkUrl() {
        // A TMDB key is stored before the app starts, so the info screen can request the cast from
        // the local server.
        Prefs.putString(PrefKey.KEY_TMDB_API_KEY, "tmdb-test-key")
        val screen = startAt("MovieSeriesCategoryActivity", PSStreamType.VOD)
        screen.findViewById<BaseGridView>(com.example.purpleiptv.R.id.vgv_channel_category).also {
            assertTrue(waitUntil { it.adapter?.itemCount == 6 })
        }.laidOut()
        val info = openFirst(screen)
        // The plot fills in after the screen opens, so it is awaited before any detail text is
        // checked.
        assertTrue(waitUntil { text(info, com.example.purpleiptv.R.id.txt_plot).isNotEmpty() })
        assertEquals("The Loopback Job", text(info, com.example.purpleiptv.R.id.txt_title_show_details))
        assertEquals("A crew robs a data centre that only exists on 127.0.0.1.", text(info, com.example.purpleiptv.R.id.txt_plot))
        assertTrue(text(info, com.example.purpleiptv.R.id.txt_info).startsWith("2021-03-05"))
        val cast = info.findViewById<BaseGridView>(com.example.purpleiptv.R.id.hgv_cast)
        // The cast row fills in separately from the details, so its count of two is awaited before
        // the names are read.
        assertTrue(waitUntil { cast.adapter?.itemCount == 2 })
        assertEquals(listOf("Ann Lee", "Bo Park"), (0..1).map { cast.laidOut().cardText(it, com.example.purpleiptv.R.id.txt_cast_name) })

        info.findViewById<android.view.View>(com.example.purpleiptv.R.id.btn_play).performClick()
        val player = nextStartedActivity()!!
        assertEquals("com.alletec.player.activities.PlayerActivity", player.component!!.className)
        // The player receives the movie's URL under the login's user and password path, with
        // stream id 201 and an .mp4 extension.
        assertEquals("$base/movie/demo/demo123/201.mp4", player.getStringExtra("playing_url"))
    }

    @Test
    fun seriesShowsItsSeasonsAndEpisodesAndPlaysAnEpisode() {
        val screen = startAt("MovieSeriesCategoryActivity", PSStreamType.SERIES)
        screen.findViewById<BaseGridView>(com.example.purpleiptv.R.id.vgv_channel_category).also {
            assertTrue(waitUntil { it.adapter?.itemCount == 6 })
        }.laidOut()
        assertEquals("Series", text(screen, com.example.purpleiptv.R.id.txt_title))
        val info = openFirst(screen)
        // The info text is polled until it contains "2 ", and only then is the title checked.
        assertTrue(waitUntil { text(info, com.example.purpleiptv.R.id.txt_info).contains("2 ") })
        assertEquals("Loopback", text(info, com.example.purpleiptv.R.id.txt_title_show_details))

        info.findViewById<android.view.View>(com.example.purpleiptv.R.id.btn_play).performClick()
        val series = follow(nextStartedActivity()!!) as SeriesDetailActivity
        val seasons = series.findViewById<BaseGridView>(com.example.purpleiptv.R.id.hgv_seasons).laidOut()
        assertEquals(2, seasons.adapter!!.itemCount)
        val episodes = series.findViewById<BaseGridView>(com.example.purpleiptv.R.id.hgv_episodes)
        // The seasons grid is laid out again on each poll, so the episode list of the first season
        // can appear; three episodes are expected.
        assertTrue(waitUntil { seasons.laidOut(); episodes.adapter?.itemCount == 3 })
        assertEquals(listOf("Loopback - S01E01 - Pilot", "Loopback - S01E02 - Echo", "Loopback - S01E03 - Timeout"),
            (0..2).map { episodes.laidOut().cardText(it, com.example.purpleiptv.R.id.txt_episode_name) })
        episodes.laidOut().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val player = nextStartedActivity()!!
        assertEquals("com.alletec.player.activities.PlayerActivity", player.component!!.className)
        // Clicking episode 0 hands PlayerActivity the series URL for stream 3011 with a .mkv
        // extension.
        assertEquals("$base/series/demo/demo123/3011.mkv", player.getStringExtra("playing_url"))
    }

    @Test
    fun aSecondSeriesShowsItsOwnSeasons() {
        val screen = startAt("MovieSeriesCategoryActivity", PSStreamType.SERIES)
        screen.findViewById<BaseGridView>(com.example.purpleiptv.R.id.vgv_channel_category).also {
            assertTrue(waitUntil { it.adapter?.itemCount == 6 })
        }.laidOut()
        val posters = screen.findViewById<BaseGridView>(com.example.purpleiptv.R.id.vgv_channel_list)
        assertTrue(waitUntil { posters.adapter?.itemCount == 2 })
        // Poster, info (once its seasons are in), its series screen; then back out of both, as a user does.
        fun seasonsOf(position: Int): Int {
            posters.laidOut().findViewHolderForAdapterPosition(position)!!.itemView.performClick()
            val info = Robolectric.buildActivity(MovieSeriesInfoActivity::class.java, nextStartedActivity()!!).setup()
            // The info screen's text is awaited until it mentions Seasons, before Play is pressed.
            assertTrue(waitUntil { text(info.get(), com.example.purpleiptv.R.id.txt_info).contains("Seasons") })
            info.get().findViewById<android.view.View>(com.example.purpleiptv.R.id.btn_play).performClick()
            val series = Robolectric.buildActivity(SeriesDetailActivity::class.java, nextStartedActivity()!!).setup()
            // The seasons count is read straight after setup, without waiting.
            val count = series.get().findViewById<BaseGridView>(com.example.purpleiptv.R.id.hgv_seasons).adapter!!.itemCount
            series.get().onBackPressed()
            // Pausing, stopping and destroying each screen means the second poster opens a fresh
            // pair of screens, so its count of 1 cannot come from the first series.
            series.pause().stop().destroy()
            info.get().onBackPressed()
            info.pause().stop().destroy()
            return count
        }
        assertEquals(2, seasonsOf(0))
        assertEquals(1, seasonsOf(1))
    }

    @Test
    fun aLockedMovieCategoryAsksForThePin() {
        // Category id "10" is locked before launch; the row comment below places it at position 4,
        // after the four built-in rows.
        val screen = startAt("MovieSeriesCategoryActivity", PSStreamType.VOD, lockedCategory = "10")
        val categories = screen.findViewById<BaseGridView>(com.example.purpleiptv.R.id.vgv_channel_category)
        assertTrue(waitUntil { categories.adapter?.itemCount == 6 })
        // All, Favorites, Recently Watched, Recently Added, then the provider's Action (locked).
        categories.laidOut().findViewHolderForAdapterPosition(4)!!.itemView
            .findViewById<android.view.View>(com.example.purpleiptv.R.id.row_channel_category).performClick()
        // The dialog is checked straight after the click, so the PIN prompt must open
        // synchronously.
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog() is com.alletec.player.dialogs.PinDialog)
    }
}
