/*
 * Checks the detail fetches for one movie and one series after an Xstream login. Each result
 * arrives through onDescriptionResponse as a MediaInfoModel. The checks read the plot, ids and
 * release date, and for the series its season numbers and the ids of its episodes in order.
 */
package com.dorvobex.purplesdk.sdkcore

import com.dorvobex.purplesdk.sdkmodels.MediaInfoModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MediaInfoTest : SdkTestBase() {
    @Test
    fun movieAndSeriesInfo() {
        assertEquals(2, await<Any?> { done ->
            PurpleSDK.xstreamLogin(base).setUsername("demo").setPassword("demo123").setPlaylistName("Home")
                .onResponse { done(it) }.onError { done(it) }.execute()
        })
        // The cast fails the test if the error callback passes something other than a
        // MediaInfoModel.
        val movie = await<Any?> { done ->
            PurpleSDK.getVodDetails("201").onDescriptionResponse { done(it) }.onError { done(it) }.execute()
        } as MediaInfoModel
        assertEquals("A crew robs a data centre that only exists on 127.0.0.1.", movie.plot)
        assertEquals("1001", movie.tmdb_id)
        assertEquals("2021-03-05", movie.release_date)

        val series = await<Any?> { done ->
            PurpleSDK.getSeriesDetails("301").onDescriptionResponse { done(it) }.onError { done(it) }.execute()
        } as MediaInfoModel
        assertEquals("2001", series.tmdb_id)
        // Seasons must come back in order as "1" then "2".
        assertEquals(listOf("1", "2"), series.seriesInfoModel?.seasonList?.map { it.season_number })
        // The episode ids span both seasons in order: three from the first, two from the second.
        assertEquals(listOf("3011", "3012", "3013", "3021", "3022"), series.seriesInfoModel?.episodesList?.map { it.id })
    }
}
