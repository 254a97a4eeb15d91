/*
 * Calls PSDbRequest's builders for live, movies, series, history, EPG and connections on rows
 * written straight through the DAOs. setUp takes the PSDatabase from Koin, inserts a connection
 * and saves it in AuthRepository. The builder calls take no connection id, while the rows inserted
 * here carry that connection's uid. Results arrive through callbacks that the local await turns
 * into return values, and tearDown stops Koin, closes the database and clears its static instance
 * for the next test.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

import android.os.Looper
import auth.AuthRepository
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModelDescription
import com.dorvobex.purplesdk.sdkmodels.entity_models.HistoryModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel
import com.dorvobex.purplesdk.sdknums.PSSortOption
import com.dorvobex.purplesdk.sdknums.PSStreamType
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The builders as the screens call them, through PSDbRequest on the saved connection. */
@RunWith(RobolectricTestRunner::class)
class PSDbRequestTest {
    private lateinit var db: PSDatabase
    private lateinit var request: PSDbRequest
    private var connectionId = 0L

    @Before
    fun setUp() = runBlocking {
        // The application has started Koin and PurpleSDK (which initialises AuthRepository).
        db = GlobalContext.get().get()
        connectionId = db.connectionInfoDao.insertNewConnection(ConnectionInfoModel(playlistName = "Home", domainUrl = "http://a"))
        // Read back from the database so the saved model carries the uid the insert assigned.
        AuthRepository.saveConnectionInfo(db.connectionInfoDao.getConnectionByUid(connectionId)!!)
        request = PSDbRequest()
    }

    @After
    fun tearDown() {
        stopKoin()
        db.close()
        PSDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    /** Runs a builder call and waits for its callback, which arrives on the main thread. */
    private fun <T> await(call: ((T) -> Unit) -> Unit): T {
        val result = arrayOfNulls<Any>(1)
        var done = false
        // Unlike SdkTestBase's await, a second callback would overwrite the first, and the wait
        // ends after 5 s; each idle() runs the tasks queued on the main looper so far.
        call { result[0] = it; done = true }
        val deadline = System.currentTimeMillis() + 5_000
        while (!done && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        check(done) { "no callback" }
        @Suppress("UNCHECKED_CAST")
        return result[0] as T
    }

    /**
     * For callbacks without a value: await gets Unit once the operation signals completion.
     */
    private fun awaitDone(call: (() -> Unit) -> Unit) = await<Unit> { cb -> call { cb(Unit) } }

    @Test
    fun liveChannelsAreCountedPagedSortedAndSearchedByCategory() {
        runBlocking {
            // Sport, News and Arts take stream ids and num 0, 1 and 2 in category 10; Kids sits in
            // category 20 and must stay out of each result below.
            db.liveChannelDao.insertAll(listOf("Sport", "News", "Arts").mapIndexed { i, name ->
                LiveChannelModel(connectionId = connectionId, stream_id = "$i", name = name, category_id = "10", num = i.toLong(), tv_archive = "0")
            } + LiveChannelModel(connectionId = connectionId, stream_id = "9", name = "Kids", category_id = "20", tv_archive = "0"))
        }
        val live = request.liveTv()

        // The empty query matches all three channels of category 10.
        assertEquals(3L, await<Long> { live.searchAndSortByCategoryCount("10", "", onDbOperation = it) })
        assertEquals(listOf("News"), await<List<LiveChannelModel>> {
            // Sorted A to Z the order is Arts, News, Sport, so one item at offset 1 gives News.
            live.searchAndSortByCategoryPage("10", 1, 1, "", PSSortOption.AtoZ, onDbOperation = it)
        }.map { it.name })
        assertEquals(listOf("Sport"), await<List<LiveChannelModel>> {
            // The lowercase fragment 'spo' is expected to match 'Sport' only.
            live.searchAndSortByCategoryPage("10", 10, 0, "spo", onDbOperation = it)
        }.map { it.name })
    }

    @Test
    fun moviesAndSeriesAreListedByCategory() {
        runBlocking {
            db.vodDao.insertVods(listOf("Alien", "Brave", "Cars").map {
                VodModel(connectionId = connectionId, stream_id = it, name = it, category_id = "5")
            })
            db.seriesDao.insertSeriesList(listOf("Dark", "Lost").map {
                SeriesModel(connectionId = connectionId, series_id = it, name = it, category_id = "7")
            })
        }

        // Z to A with two per page gives Cars and Brave; Alien would be on the next page.
        assertEquals(listOf("Cars", "Brave"), await<List<VodModel>> {
            request.vod().searchAndSortByCategoryPage("5", 2, 0, "", PSSortOption.ZtoA, onDbOperation = it)
        }.map { it.name })
        assertEquals(listOf("Dark", "Lost"), await<List<SeriesModel>?> {
            request.series().searchAndSortByCategoryPage("7", 10, 0, "", sortOption = PSSortOption.AtoZ, onDbOperation = it)
        }!!.map { it.name })
        // The count ignores paging and includes all three movies of category 5.
        assertEquals(3L, await<Long> { request.vod().searchAndSortByCategoryCount("5", "", onDbOperation = it) })
    }

    @Test
    fun aFavouriteIsSetAndCounted() {
        runBlocking {
            db.liveChannelDao.insertAll(listOf(LiveChannelModel(connectionId = connectionId, stream_id = "1", name = "News")))
        }
        val live = request.liveTv()
        // Completes through the no-value callback; one favourite is then expected.
        awaitDone { live.updateFavourite("1", true, "News", it) }

        assertEquals(1L, await<Long> { live.getTotalFavouriteLiveTvCount(it) })
    }

    @Test
    fun recentlyWatchedIsWrittenAndListed() {
        val history = request.history()
        awaitDone { history.insert(HistoryModel(connectionId = connectionId, stream_type = PSStreamType.VOD, stream_id = "7", last_watch_at = "1"), it) }

        assertEquals(listOf("7"), await<List<HistoryModel>?> { history.getLastPlayedList(PSStreamType.VOD, it) }!!.map { it.stream_id })
        // An empty list, not null, is expected when no LIVE history exists.
        assertEquals(0, await<List<HistoryModel>?> { history.getLastPlayedList(PSStreamType.LIVE, it) }!!.size)
    }

    @Test
    fun theGuideOfAChannelIsReadBack() {
        runBlocking {
            db.epgDescriptionDao.insertAll(listOf("Headlines", "Weather").map {
                EPGModelDescription(connectionId = connectionId, epg_channel_id = "news.uk", programme_title = it)
            })
        }

        assertEquals(listOf("Headlines", "Weather"), await<List<EPGModelDescription>?> {
            request.epgDesc().getEPGById("news.uk", it)
        }!!.map { it.programme_title })
    }

    @Test
    fun connectionsAreListedUpdatedAndDeleted() {
        // No id is passed, so this changes the connection saved in setUp; single() confirms that
        // no second row appears.
        awaitDone { request.updateConnectionInfo("http://b", "ann", "secret", it) }
        val stored = await<List<ConnectionInfoModel>> { request.connection().getAllConnections(it) }.single()
        assertEquals(listOf("http://b", "ann", "secret"), listOf(stored.domainUrl, stored.username, stored.password))

        // Called without a callback; the count afterwards is expected to be 0.
        request.connection().deleteConnectionOnMainThread(connectionId)

        assertEquals(0L, await<Long> { request.connection().countConnections(it) })
    }
}
