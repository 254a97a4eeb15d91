package com.dorvobex.purplesdk.sdkcore

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class M3uLoginTest : SdkTestBase() {
    private fun liveRows() = PSDatabase.getInstance(RuntimeEnvironment.getApplication())
        .query("SELECT COUNT(*) FROM LiveChannelModel", null).use { it.moveToFirst(); it.getInt(0) }

    @Test
    fun m3uLoginAndRefetchStoreThePlaylist() {
        val code = await<Any?> { done ->
            PurpleSDK.m3uLogin("$base/get.php?username=demo&password=demo123&type=m3u_plus&output=ts")
                .setPlaylistName("M3U")
                .onResponse { done(it) }
                .onError { done(it) }
                .execute()
        }
        assertEquals(1, code)
        // 5 channels, 4 movies and 7 episodes: every entry of the playlist is a channel row.
        assertEquals(16, liveRows())
        assertEquals(3, await<Any?> { done -> PurpleSDK.fetchM3UData().onResponse { done(it) }.onError { done(it) }.execute() })
        assertEquals(16, liveRows())
    }
}
