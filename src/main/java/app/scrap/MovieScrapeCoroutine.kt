/*
 * Searches the title site for a movie, reports the id of the chosen result, then sends a create
 * request built from it. MovieScrapeCoroutine wraps scrapMovie as a suspending function taking a
 * CoroutineScope, so it can be launched directly as a coroutine body.
 */
package app.scrap

import com.dorvobex.imdbscrapper.PScrapper
import com.dorvobex.imdbscrapper.ext.extractImdbIdFromTitle
import com.dorvobex.imdbscrapper.models.MovieCreateRequest
import java.net.URLEncoder
import app.network.RequestLauncher
import kotlinx.coroutines.CoroutineScope
import org.jsoup.Jsoup
import org.jsoup.nodes.Document

suspend fun scrapMovie(title: String, onImdbId: (String?) -> Unit, apiCalling: RequestLauncher) {
    // URLEncoder turns "Up & Away" into "Up+%26+Away"; only feature and TV movie types are
    // searched.
    val movieURL = "${PScrapper.titleSiteUrl}/search/title/?title=${URLEncoder.encode(title, "UTF-8")}&title_type=feature,tv_movie"

    // Blocking network call; Jsoup throws IOException on failure, and nothing here catches it, so
    // it reaches the launching coroutine.
    val document: Document = Jsoup.connect(movieURL)
        .header("Accept-Language", "en-US")
        .get()

    val sourceHtml = document.select("div.ipc-metadata-list-summary-item__c")

    val (nameElement, _, imdbUrl) = PScrapper.findContentElement(sourceHtml, title, 0)

    val imdb = nameElement?.attr("href")
    val extractedImdb = extractImdbIdFromTitle(imdb)

    // Called before the create request, with null when no result link yields an id.
    onImdbId.invoke(extractedImdb)

    val movieData = MovieCreateRequest(imdbId = imdbUrl, item = extractedImdb, title = title)

    PScrapper.createMovieAPICall(apiCalling, movieData)
}

/**
 * The coroutine body PScrapper launches for scrapMovie.
 */
class MovieScrapeCoroutine(
    private val title: String,
    private val onImdbId: (String?) -> Unit,
    private val apiCalling: RequestLauncher
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scrapMovie(title, onImdbId, apiCalling)
    }
}
