/*
 * Checks M3U login, which stores every playlist entry as a live channel row. A refetch leaves that
 * count unchanged. The movie and series fetches parse the same playlist into their own tables. A
 * direct call to the entry parser checks the naming rule for entries without a tvg-name.
 */
package com.dorvobex.purplesdk.sdkcore

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkparse.m3uparser.M3uParser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class M3uLoginTest : SdkTestBase() {
    /**
     * Counts every row of the given table, LiveChannelModel unless another is named.
     */
    private fun rows(table: String = "LiveChannelModel") = PSDatabase.getInstance(RuntimeEnvironment.getApplication())
        .query("SELECT COUNT(*) FROM $table", null).use { it.moveToFirst(); it.getInt(0) }

    @Test
    fun m3uLoginAndRefetchStoreThePlaylist() {
        val code = await<Any?> { done ->
            PurpleSDK.m3uLogin("$base/get.php?username=demo&password=demo123&type=m3u_plus&output=ts")
                .setPlaylistName("M3U")
                .onResponse { done(it) }
                .onError { done(it) }
                .execute()
        }
        // m3uLogin reports success as 1, where xstreamLogin reports 2.
        assertEquals(1, code)
        // 5 channels, 4 movies and 7 episodes: every entry of the playlist is a channel row.
        assertEquals(16, rows())
        // A refetch still leaves 16 rows, so the stored playlist is not doubled.
        assertEquals(3, await<Any?> { done -> PurpleSDK.fetchM3UData().onResponse { done(it) }.onError { done(it) }.execute() })
        assertEquals(16, rows())
        // The movie and series fetches of an M3U connection parse the playlist into their own tables.
        assertEquals(3, await<Any?> { done -> PurpleSDK.fetchVod().onResponse { done(it) }.onError { done(it) }.execute() })
        // The movie fetch stores all 16 entries in VodModel; the series fetch likewise fills
        // SeriesModel, and the channel table keeps its 16 rows.
        assertEquals(16, rows("VodModel"))
        assertEquals(3, await<Any?> { done -> PurpleSDK.fetchSeries().onResponse { done(it) }.onError { done(it) }.execute() })
        assertEquals(16, rows("SeriesModel"))
        assertEquals(16, rows())
    }

    @Test
    fun anEntryWithoutTvgNameIsNamedByItsWholeTitle() {
        // The entry has tvg-id and group-title but no tvg-name, so the name is everything after
        // the first comma, later commas included.
        val entry = M3uParser.parseEntry("-1 tvg-id=\"news\" group-title=\"News\",News, Weather and Sport\nhttp://127.0.0.1/live/1.ts")
        assertEquals("News, Weather and Sport", entry.tvgName)
    }
}
