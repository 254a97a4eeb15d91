/*
 * Checks that the content fetches of an Xstream connection store their rows. Each test logs in
 * first, then fetches live channels, movies, series or EPG. It reads the results with raw SQL on
 * the Room database, counting rows per category or channel, and compares the counts with the
 * catalogue the provider server serves.
 */
package com.dorvobex.purplesdk.sdkcore

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FetchDataTest : SdkTestBase() {
    /**
     * Every fetch needs a current connection, so each test starts with a successful Xstream login
     * (code 2).
     */
    @Before
    fun login() {
        assertEquals(2, await<Any?> { done ->
            PurpleSDK.xstreamLogin(base).setUsername("demo").setPassword("demo123").setPlaylistName("Home")
                .onResponse { done(it) }.onError { done(it) }.execute()
        })
    }

    /** Row counts grouped by the first column of the query. */
    private fun counts(sql: String): Map<String, Int> =
        PSDatabase.getInstance(RuntimeEnvironment.getApplication()).query(sql, null).use { c ->
            generateSequence { if (c.moveToNext()) c.getString(0) to c.getInt(1) else null }.toMap()
        }

    @Test
    fun liveMoviesAndSeriesAreStoredPerCategory() {
        // Each fetch reports 3 on success; an error object passed to done fails the comparison.
        assertEquals(3, await<Any?> { done -> PurpleSDK.fetchLiveTv().onResponse { done(it) }.onError { done(it) }.execute() })
        assertEquals(3, await<Any?> { done -> PurpleSDK.fetchVod().onResponse { done(it) }.onError { done(it) }.execute() })
        assertEquals(3, await<Any?> { done -> PurpleSDK.fetchSeries().onResponse { done(it) }.onError { done(it) }.execute() })
        // Categories are stored in one table tagged by streamType: 3 live, 2 movie and 2 series
        // categories.
        assertEquals(mapOf("LIVE" to 3, "VOD" to 2, "SERIES" to 2),
            counts("SELECT streamType, COUNT(*) FROM CategoryModel GROUP BY streamType"))
        // Channels per category: 2 in "1", 2 in "2" and 1 in "3", five channels in all.
        assertEquals(mapOf("1" to 2, "2" to 2, "3" to 1),
            counts("SELECT category_id, COUNT(*) FROM LiveChannelModel GROUP BY category_id"))
        assertEquals(mapOf("10" to 2, "11" to 2),
            counts("SELECT category_id, COUNT(*) FROM VodModel GROUP BY category_id"))
        assertEquals(mapOf("20" to 1, "21" to 1),
            counts("SELECT category_id, COUNT(*) FROM SeriesModel GROUP BY category_id"))
    }

    @Test
    fun epgIsStoredForTheChannels() {
        // This await is given 30_000, which the other calls leave out.
        assertEquals(3, await<Any?>(30_000) { done -> PurpleSDK.fetchEpg().onResponse { done(it) }.onError { done(it) }.execute() })
        val perChannel = counts("SELECT epg_channel_id, COUNT(*) FROM EPGModel GROUP BY epg_channel_id")
        // containsAll allows extra channel ids in EPGModel; the map is printed as the failure
        // message.
        assertTrue(perChannel.toString(), perChannel.keys.containsAll(listOf("news.stub", "world.stub", "sports1.stub", "kids.stub")))
    }
}
