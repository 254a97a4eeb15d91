package com.dorvobex.purplesdk.sdkcore

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PlaybackUrlTest : SdkTestBase() {
    @Test
    fun urlsAreBuiltFromTheSavedConnection() {
        assertEquals(2, await<Any?> { done ->
            PurpleSDK.xstreamLogin(base).setUsername("demo").setPassword("demo123").setPlaylistName("Home")
                .onResponse { done(it) }.onError { done(it) }.execute()
        })
        // ChannelDetailActivity / PlayerActivity: stream id and the live format preference.
        assertEquals("$base/live/demo/demo123/101.ts", PurpleSDK.getLiveTvUrl("101", "ts"))
        assertEquals("$base/live/demo/demo123/101.m3u8", PurpleSDK.getLiveTvUrl("101", "m3u8"))
        // MovieSeriesInfoActivity: the movie's stream id and container extension.
        assertEquals("$base/movie/demo/demo123/201.mp4", PurpleSDK.getMovieUrl("201", "mp4"))
        // SeriesDetailActivity / PlayerActivity: the episode's id and container extension.
        assertEquals("$base/series/demo/demo123/3011.mkv", PurpleSDK.getSeriesEpisodeUrl("3011", "mkv"))
    }
}
