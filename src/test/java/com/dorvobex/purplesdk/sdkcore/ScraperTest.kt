/*
 * Checks PScrapper.findOrUploadMovie with both of its hosts pointed at this test's local server. A
 * title absent from the records is scraped from the title search page and reported by id, and its
 * record then reaches the backend. A second lookup with scraping turned off then finds it there.
 */
package com.dorvobex.purplesdk.sdkcore

import com.dorvobex.imdbscrapper.PScrapper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.CloudEndpoints

/** The title scraper with its record backend and title site settings pointed at the stand-in. */
@RunWith(RobolectricTestRunner::class)
class ScraperTest : SdkTestBase() {
    /**
     * Taken when JUnit builds the test instance, before pointHosts runs, so restoreHosts puts back
     * the original hosts.
     */
    private val hosts = PScrapper.backendUrl to PScrapper.titleSiteUrl

    @Before
    fun pointHosts() {
        PScrapper.backendUrl = "$base/records"
        PScrapper.titleSiteUrl = "$base/titles"
    }

    @After
    fun restoreHosts() {
        PScrapper.backendUrl = hosts.first
        PScrapper.titleSiteUrl = hosts.second
    }

    private fun find(title: String, scrap: Boolean) =
        await<String?> { done -> PScrapper.findOrUploadMovie(title, scrap, null) { done(it) } }

    @Test
    fun movieNotInTheBackendIsScrapedAndUploaded() {
        assertEquals("tt0111161", find("The Shawshank Redemption", true))
        val uploaded = await<Map<String, Any>> { done ->
            Thread {
                // The upload can arrive after the callback, so this polls up to 200 times, 50 ms
                // apart (about 10 s), for the first movie record.
                repeat(200) {
                    CloudEndpoints.records(server.port(), "movies").firstOrNull()?.let { done(it); return@Thread }
                    Thread.sleep(50)
                }
            }.start()
        }
        assertEquals(listOf("tt0111161", "The Shawshank Redemption"), listOf(uploaded["imdb_id"], uploaded["title"]))
        // Now the backend knows it: found without scraping.
        assertEquals("tt0111161", find("The Shawshank Redemption", false))
    }
}
