/*
 * Tests PSDatabase's DAOs directly, without the network. open() takes the process-wide instance
 * for the Robolectric application and inserts a connection whose uid the fixtures use to scope
 * channels, categories, history, EPG and genres. close() shuts the database, clears the static
 * instance field so the next getInstance builds a new one, and stops Koin. Each test writes a few
 * rows and checks counts, filters, sort order, paging, cascading deletes and duplicate handling.
 */
package com.dorvobex.purplesdk.sdkdatabase

import com.dorvobex.purplesdk.sdkmodels.entity_models.CategoryModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.HistoryModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdknums.PSConnectionType
import com.dorvobex.purplesdk.sdknums.PSStreamType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PSDatabaseTest {
    private lateinit var db: PSDatabase
    /**
     * Holds the uid that insertNewConnection returned in open(); the DAO queries are filtered by
     * it.
     */
    private var connectionId = 0L

    @Before
    fun open() = runBlocking {
        db = PSDatabase.getInstance(RuntimeEnvironment.getApplication())
        connectionId = db.connectionInfoDao.insertNewConnection(ConnectionInfoModel(playlistName = "Home"))
    }

    @After
    fun close() {
        db.close()
        // The SDK keeps one database per process; each test gets a fresh application.
        PSDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        // The application started Koin; the next test's application starts it again.
        stopKoin()
    }

    /**
     * streamId also feeds num and added, so it must be numeric or toLong throws; archive '1' marks
     * the channels that searchSortsAndPages expects to be catch-up.
     */
    private fun channel(streamId: String, name: String, category: String, archive: String = "0") = LiveChannelModel(
        connectionId = connectionId, stream_id = streamId, name = name, category_id = category,
        category_name = "Cat $category", num = streamId.toLong(), tv_archive = archive, added = streamId
    )

    @Test
    fun liveChannelsAreStoredAndReadBackByCategory() = runBlocking {
        val dao = db.liveChannelDao
        // Two channels in category 10 and one in 20 give the counts 2 and 3 and the single match
        // 'Kids' in 20.
        dao.insertAll(listOf(channel("1", "News", "10"), channel("2", "Sport", "10"), channel("3", "Kids", "20")))

        assertEquals(2L, dao.countChannelsInCategory(connectionId, "10"))
        // '%' is used as a pattern matching any name, as in SQL LIKE; searchSortsAndPages narrows
        // it with '%a%'.
        assertEquals(listOf("Kids"), dao.searchChannelsInCategory(connectionId, "%", "20", true, true, "DEFAULT")
            .map { it.liveChannel?.name })
        assertEquals(3L, dao.countConnectionChannels(connectionId))
    }

    @Test
    fun favouritesHiddenAndLockedCategoriesAreKeptApart() = runBlocking {
        db.liveChannelDao.insertAll(listOf(channel("1", "News", "10"), channel("2", "Sport", "20")))
        db.liveChannelDao.updateFavouriteByStreamIds(connectionId, listOf("2"), true)
        val categories = db.categoryDao
        categories.insertCategories(listOf("10", "20").map {
            CategoryModel(connectionId = connectionId, categoryId = it, categoryName = "Cat $it", streamType = PSStreamType.LIVE)
        })
        // Category 10 is hidden and 20 is under parental control. So the parental-control query
        // gives 20 for true and 10 for false, and the category-name query with true gives only
        // 'Cat 20'.
        categories.updateHidden(connectionId, "10", true, PSStreamType.LIVE)
        categories.updateParentalControl(connectionId, "20", true, PSStreamType.LIVE)

        assertEquals(1L, db.liveChannelDao.countFavouriteChannels(connectionId))
        assertEquals(listOf("20"), categories.getCategoryIdsByParentalControl(connectionId, PSStreamType.LIVE, true))
        assertEquals(listOf("10"), categories.getCategoryIdsByParentalControl(connectionId, PSStreamType.LIVE, false))
        assertEquals(listOf("Cat 20"), db.contentCategoryDao.getCategoryNamesByStreamType(connectionId, true, PSStreamType.LIVE))
        // Run on Dispatchers.IO; hidden category 10 gives true and 20 gives false.
        assertEquals(listOf(true, false), withContext(Dispatchers.IO) {
            listOf("10", "20").map { categories.isCategoryHidden(connectionId, it) }
        })
    }

    @Test
    fun historyIsWrittenAndReadNewestFirst() = runBlocking {
        val history = db.historyDao
        // Live rows 1 and 2 are watched at '100' and '200'. The VOD row at '300' is the newest
        // overall but must not appear in the live results.
        history.insertHistory(HistoryModel(connectionId = connectionId, stream_type = PSStreamType.LIVE, stream_id = "1", last_watch_at = "100"))
        history.insertHistory(HistoryModel(connectionId = connectionId, stream_type = PSStreamType.LIVE, stream_id = "2", last_watch_at = "200"))
        history.insertHistory(HistoryModel(connectionId = connectionId, stream_type = PSStreamType.VOD, stream_id = "9", last_watch_at = "300"))

        assertEquals("2", history.findLastLiveHistory(connectionId)?.stream_id)
        // The limit 5 exceeds the two live rows, so both come back, newest first.
        assertEquals(listOf("2", "1"), history.findRecentByStreamType(connectionId, PSStreamType.LIVE, 5)!!.map { it.stream_id })
    }

    @Test
    fun deletingAConnectionCascadesToItsRows() = runBlocking {
        val connections = db.connectionInfoDao
        // Read, renamed and written back, so the update is checked before the delete.
        val stored = connections.getConnectionByUid(connectionId)!!
        stored.playlistName = "Renamed"
        connections.updateConnectionRecord(stored)
        assertEquals("Renamed", connections.getConnectionByUid(connectionId)?.playlistName)
        db.historyDao.insertHistory(HistoryModel(connectionId = connectionId, stream_type = PSStreamType.LIVE, stream_id = "1"))
        // getFirstTenEntries takes no connection id, so its empty result after the delete shows
        // that the one EPG row inserted here is gone.
        db.epgDao.insert(EPGModel(connectionId = connectionId, epg_channel_id = "news.uk", programme_title = "Headlines"))

        connections.deleteConnectionByUid(connectionId)

        assertNull(connections.getConnectionByUid(connectionId))
        assertEquals(0, db.historyDao.getAllByConnection(connectionId)!!.size)
        assertEquals(0, db.epgDao.getFirstTenEntries().size)
    }

    @Test
    fun searchSortsAndPages() = runBlocking {
        val dao = db.liveChannelDao
        // Bravo and Charlie carry archive '1'; Alpha keeps the default '0'.
        dao.insertAll(listOf(channel("1", "Bravo", "10", "1"), channel("2", "Alpha", "10"), channel("3", "Charlie", "10", "1")))

        suspend fun page(query: String, size: Int, offset: Int, sort: String, catchupOnly: Boolean = false) =
            dao.searchCatchupChannelsPaged(connectionId, query, size, offset, isExcludeHidden = true,
                showHiddenChannels = true, sortOption = sort, isCatchup = catchupOnly).map { it.name }
        // Page size 2 at offset 0 gives the first two names A to Z, and offset 2 gives the third.
        // With catch-up only, '%a%' drops Alpha even though its name holds an 'a', because its
        // archive is '0'.
        val aToZ = page("%", 2, 0, "AtoZ")
        val nextPage = page("%", 2, 2, "AtoZ")
        val zToA = page("%", 3, 0, "ZtoA")
        val catchupOnly = page("%a%", 3, 0, "AtoZ", catchupOnly = true)

        assertEquals(listOf("Alpha", "Bravo"), aToZ)
        assertEquals(listOf("Charlie"), nextPage)
        assertEquals(listOf("Charlie", "Bravo", "Alpha"), zToA)
        assertEquals(listOf("Bravo", "Charlie"), catchupOnly)
    }

    @Test
    fun genresSavedWithoutAProfileAreListed() = runBlocking {
        // Saved with a null profile and listed again with null as the profile filter.
        db.myGenreDao.insertOrUpdateGenre(connectionId, null, "Action", "movie", "7")
        assertEquals(listOf("Action"), db.myGenreDao.getGenres(connectionId, "movie", null).map { it.genreName })
    }

    @Test
    fun aPlaylistWithoutCredentialsIsStoredOnce() = runBlocking {
        fun playlist() = ConnectionInfoModel(playlistName = "M3U", domainUrl = "http://x/get.php", type = PSConnectionType.PLAYLIST)
        db.connectionInfoDao.insertConnection(playlist())
        // Inserting the same credential-less playlist a second time is expected to return -1
        // instead of a second row id.
        assertEquals(-1L, db.connectionInfoDao.insertConnection(playlist()))
    }
}
