/*
 * Checks the catch-up path for one archive channel, from login through to the playback URLs. An
 * Xstream login creates the current connection, and a channel row is written straight into the
 * database under that connection. The row is then read back through the SDK's own lookup, so the
 * stream and archive ids passed to getCatchup come from stored data. The test then checks the
 * fetched programmes and the two URL forms built for one of them.
 */
package com.dorvobex.purplesdk.sdkcore

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.CatchupShowModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CatchupTest : SdkTestBase() {
    @Test
    fun catchupListsTheArchivedShowsOfAnArchiveChannel() {
        // 2 is the success code these tests expect from xstreamLogin; any other value, including
        // an error object passed to done, fails here.
        assertEquals(2, await<Any?> { done ->
            PurpleSDK.xstreamLogin(base).setUsername("demo").setPassword("demo123").setPlaylistName("Home")
                .onResponse { done(it) }.onError { done(it) }.execute()
        })
        // The stand-in's archive channel 101, as the live fetch stores it (tv_archive_id absent there).
        runBlocking {
            // The row uses the current connection's uid so that getLiveTvByStreamId, run under
            // that connection, finds it; tv_archive_id stays empty so the catch-up call gets ""
            // for it.
            PSDatabase.getInstance(RuntimeEnvironment.getApplication()).liveChannelDao.insertAll(listOf(LiveChannelModel().apply {
                connectionId = PurpleSDK.getConnection()!!.uid
                stream_id = "101"; name = "Stub News"; category_id = "1"; epg_channel_id = "news.stub"
                tv_archive = "1"; tv_archive_duration = "3"; tv_archive_id = ""
            }))
        }
        // The !! makes the test fail at once if the lookup hands back null.
        val channel = await<LiveChannelModel?> { done ->
            PurpleSDK.getDb().liveTv().getLiveTvByStreamId("101", false, false) { done(it) }
        }!!
        // As LiveTvViewModel.loadCatchup, with the channel CatchupDetailActivity shows.
        val shows = await<HashMap<String, ArrayList<CatchupShowModel>>?> { done ->
            PurpleSDK.getCatchup(channel.stream_id ?: "", channel.tv_archive_id ?: "")
                .onCatchupResponse { done(it) }.onError { done(null) }.execute()
        }!!
        // Shows come grouped in a HashMap of lists, and flattening merges every group so the
        // checks below cover every show.
        val all = shows.values.flatten()
        assertTrue(shows.size >= 3)
        assertTrue(all.all { it.stream_id == "101" && it.stop_timestamp > it.start_timestamp })
        val show = all.first { it.programTitle == "Evening News" }
        assertEquals("The main bulletin.", show.description)
        // Playing it, as CatchupDetailActivity.playCatchup (format "ts"; X-stream catch-up server off, then on).
        val start = show.start!!.substring(0, 10) + ":18-00"
        // With the flag false the URL is path-style (user, password, 120, start, stream id, then
        // the format as extension); with true it is the timeshift.php query form carrying the same
        // values, with 120 as duration.
        assertEquals("$base/timeshift/demo/demo123/120/$start/101.ts", PurpleSDK.getCatchupUrl(show, false, "ts"))
        assertEquals("$base/streaming/timeshift.php?username=demo&password=demo123&stream=101&start=$start&duration=120",
            PurpleSDK.getCatchupUrl(show, true, "ts"))
    }
}
