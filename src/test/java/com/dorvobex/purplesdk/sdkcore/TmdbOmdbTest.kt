/*
 * Points the SDK's TMDB and OMDb base URLs at this test's local server before each test. Each
 * fetch builder runs through one helper that ties its error callback and a chosen response
 * callback to await, so each result is either the expected model or a PSError. The OneStream test
 * logs in before reading hashes and actor lists.
 */
package com.dorvobex.purplesdk.sdkcore

import android.app.Activity
import auth.PreferenceKey
import com.dorvobex.purplesdk.sdkmodels.ContentHashModel
import com.dorvobex.purplesdk.sdkmodels.PSError
import com.dorvobex.purplesdk.sdkmodels.SearchOMDBModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel
import com.dorvobex.purplesdk.sdkmodels.search_tmdb.SearchActorTmdbModel
import com.dorvobex.purplesdk.sdkmodels.search_tmdb.SearchTmdbModel
import com.dorvobex.purplesdk.sdkmodels.tmdb_models.TmdbModel
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.dorvobex.purplesdk.sdkrequest.requests.PSFetchDataRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Title details and search (TMDB, OMDb, OneStream actor search and hashes) and the token helpers. */
@RunWith(RobolectricTestRunner::class)
class TmdbOmdbTest : SdkTestBase() {
    /**
     * The key the tests expect to be accepted; 'wrong' is expected to give PSError code 1.
     */
    private val key = "tmdb-test-key"

    @Before
    fun pointAtStandIn() {
        // Set before every test because each test's server starts on a new free port, so the
        // previous base URL would no longer reach it.
        PurpleSDK.tmdbBaseUrl = "$base/tmdb/3/"
        PurpleSDK.omdbBaseUrl = "$base/omdb/"
    }

    /**
     * listen is an extension lambda given done, so each test picks the response callback that fits
     * its builder, such as onTmdbResponse or onOmdbSearchResponse, while errors go to onError in
     * every case.
     */
    private fun fetch(builder: PSFetchDataRequest.FetchRequestBuilder, listen: PSFetchDataRequest.FetchRequestBuilder.((Any?) -> Unit) -> Unit) =
        await<Any?> { done -> builder.onError { done(it) }.listen(done); builder.execute() }

    @Test
    fun tmdbDetailsAndWrongKey() {
        val movie = fetch(PurpleSDK.getVodTMDBDetails(key, "1001", "The Loopback Job")) { onTmdbResponse(it) } as TmdbModel
        assertEquals(listOf("Ann Lee", "Bo Park"), movie.credits!!.cast!!.map { it.name })
        val show = fetch(PurpleSDK.getSeriesTMDBDetails(key, "2001", "Loopback")) { onTmdbResponse(it) } as TmdbModel
        assertEquals("A network engineer who can only talk to herself.", show.overview)
        assertEquals(1, (fetch(PurpleSDK.getVodTMDBDetails("wrong", "1001", "x")) { onTmdbResponse(it) } as PSError).errorCode)
    }

    @Test
    fun tmdbSearches() {
        val movies = fetch(PurpleSDK.searchTMDBDetails(PSStreamType.VOD, key, "Port")) { onTmdbSearchResponse(it) } as SearchTmdbModel
        // ids are Long, so 1002L is needed for the pair to compare equal; only one title is
        // expected to match 'Port'.
        assertEquals(listOf(1002L to "Port 8080"), movies.results!!.map { it.id to it.title })
        val people = fetch(PurpleSDK.tmdbActorSearch(key, "Ann")) { onTmdbActorSearchResponse(it) } as SearchActorTmdbModel
        // single() also fails the test unless exactly one person matches.
        val ann = people.results!!.single()
        assertEquals("Ann Lee", ann.name)
        assertEquals(listOf("The Loopback Job", "Port 8080", "Loopback"), ann.known_for!!.map { it.title })
    }

    @Test
    fun omdbSearch() {
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        val movie = fetch(PurpleSDK.searchOMDBDetails(activity, PSStreamType.VOD, "omdb-test-key", movieTitle = "Port 8080")) {
            onOmdbSearchResponse(it)
        } as SearchOMDBModel
        assertEquals(listOf("93 min", "Dee Ortiz, Ann Lee"), listOf(movie.runtime, movie.actors))
        // null fills the movieTitle slot, followed by the series title and '1' and '2'; the result
        // is expected to hold an episode plot.
        val episode = fetch(PurpleSDK.searchOMDBDetails(activity, PSStreamType.SERIES, "omdb-test-key", null, "Loopback", "1", "2")) {
            onOmdbSearchResponse(it)
        } as SearchOMDBModel
        assertEquals("Nobody answers.", episode.plot)
    }

    @Test
    fun oneStreamHashesAndActorSearch() {
        assertEquals(2, await<Any?> { done ->
            PurpleSDK.oneStreamLogin(base).setUsername("demo").setPassword("demo123").setPlaylistName("OS")
                .onResponse { done(it) }.onError { done(it) }.execute()
        })
        val hashes = fetch(PurpleSDK.getContentHashInfo()) { onContentHashInfoResponse(it) } as ContentHashModel
        val sha = listOf(hashes.live, hashes.movie, hashes.series)
        // 64 lowercase hex characters is the length of a hex SHA-256 digest; the set size of 3
        // requires the live, movie and series hashes to differ.
        assertTrue(sha.all { it!!.matches(Regex("[0-9a-f]{64}")) } && sha.toSet().size == 3)
        @Suppress("UNCHECKED_CAST")
        val second = fetch(PurpleSDK.fetchActorsMoviesOrSeries(PSStreamType.VOD, "Ann Lee", page = 2, perPage = 1)) {
            onActorVodListener(it)
        } as List<VodModel>
        assertEquals(listOf("Port 8080"), second.map { it.name })
    }

    @Test
    fun tokenHelpersAndCancel() {
        PurpleSDK.savePurpleUserAccessToken("user-token")
        PurpleSDK.savePurpleMediaAccessToken("media-token")
        assertEquals("user-token", PurpleSDK.getPurpleUserAccessToken(""))
        PurpleSDK.clearPrefWithKey(PreferenceKey.PS_KEY_MEDIA_TOKEN)
        assertEquals("", PurpleSDK.getPurpleMediaAccessToken())
        PurpleSDK.clearPref()
        assertEquals("", PurpleSDK.getPurpleUserAccessToken(""))
        // A request started after cancelPendingAPICall is still expected to deliver a TmdbModel.
        PurpleSDK.cancelPendingAPICall()
        assertTrue(fetch(PurpleSDK.getVodTMDBDetails(key, "1002", "Port 8080")) { onTmdbResponse(it) } is TmdbModel)
    }
}
