/*
 * Finds or creates movie and series-episode records on a record backend, falling back to scraping
 * a title site when asked. Each lookup posts the title as JSON to a search endpoint, and the
 * parser and callback objects passed with it decide what happens next. When OMDB-format JSON is at
 * hand, it is mapped to a request body and posted as a create or update call. Otherwise a scrape
 * runs in an IO coroutine; for series it can end in an offscreen WebView whose JavaScript bridge
 * hands back the page. All calls share the mutable backendUrl and titleSiteUrl settings of this
 * singleton.
 */
package com.dorvobex.imdbscrapper

import android.app.Activity
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.WebView

import androidx.annotation.Keep

import app.scrap.EpisodeHtmlBridge
import app.scrap.MovieScrapeCoroutine
import app.scrap.MovieSearchCallback
import app.scrap.MovieUploadCallback
import app.scrap.PageFinishedHandler
import app.scrap.RetryEpisodeCallback
import app.scrap.SeasonLoadCallback
import app.scrap.SeriesScrapTask
import app.scrap.SeriesSearchCallback

import com.google.gson.Gson
import com.dorvobex.imdbscrapper.ext.removeLeadingNumber
import com.dorvobex.imdbscrapper.models.MovieCreateRequest
import com.dorvobex.imdbscrapper.models.OMDBEpisode
import com.dorvobex.imdbscrapper.models.OMDBMovie
import com.dorvobex.imdbscrapper.models.SearchSeriesModel
import com.dorvobex.imdbscrapper.models.ext.toCreateEpisodeRequestBody
import com.dorvobex.imdbscrapper.models.ext.toCreateMovieRequestBody
import com.dorvobex.imdbscrapper.models.ext.toEpisodeCreateRequest
import com.dorvobex.imdbscrapper.models.ext.toMovieCreateRequest
import com.dorvobex.imdbscrapper.web.AdvancedWebView

import app.network.ErrorDebugLogger
import app.network.ErrorLogger
import app.network.ErrorWarnLogger
import app.network.RequestLauncher
import app.network.SearchMovieParser
import app.network.SearchSeriesParser
import app.network.SuccessDebugLogger
import app.network.SuccessInfoLogger
import app.network.SuccessLogger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONObject
import org.jsoup.nodes.Element
import org.jsoup.select.Elements

@Keep
object PScrapper {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException;
     * findContentElement takes its own list instead.
     */
    lateinit var newsHeadlines: Elements
    /**
     * One process-wide value shared by every caller; findContentElement's parameter of the same
     * name shadows it.
     */
    var startIndex:Int = 0
    /** The record backend's base URL: a setting, today's host by default. */
    var backendUrl: String = "https://api.nocodebackend.com"
    /** The base URL of the title site that is scraped: a setting, today's host by default. */
    var titleSiteUrl: String = "https://www.imdb.com"
    var endIndex:Int = -1

    /**
     * Fire-and-forget: the outcome goes only to SuccessLogger or ErrorLogger and nothing is
     * returned to the caller.
     */
    fun createMovieAPICall(
        apiCalling: RequestLauncher,
        movieCreateRequest: MovieCreateRequest
    ) {
       RequestLauncher.makeRequest(
            11111,
            "${backendUrl}/create/movies?Instance=YOUR_INSTANCE_ID",
            movieCreateRequest.toCreateMovieRequestBody(),
            SuccessLogger,
            ErrorLogger
        )
    }

    /**
     * Example: "/title/tt0111161/" gives "tt0111161". The trailing slash is required, and null
     * input or no match gives null.
     */
    private fun extractTitleId(input: String?): String? {
        val regex = Regex("/title/(tt\\d+)/")
        val match = input?.let { regex.find(it) }
        return match?.groupValues?.get(1)
    }

    /**
     * Strips a "number, dot, whitespace" prefix only at the start: "12. Heat" becomes "Heat", but
     * "12.Heat" is left unchanged.
     */
    fun extractTitles(input: String) : String {
        return Regex("^\\d+\\.\\s").replace(input, "")
    }

    /**
     * Walks the headlines from [startIndex] and returns the first one whose title
     * starts with [contentName], together with its title and rating.
     */
    fun findContentElement(
        newsHeadlines: Elements,
        contentName: String,
        startIndex: Int
    ): Triple<Element?, String?, String?> {
        // Running past the end falls back to the first headline, with contentName as title and an
        // empty rating. An empty list makes index 0 throw, which is caught and yields a null
        // element. Example: size 3 and startIndex 3 give headline 0.
        if (startIndex >= newsHeadlines.size) {
            try {
                return   Triple(newsHeadlines[0], contentName, "")
            }catch (e:Exception) {
                val exception = e.localizedMessage
                return  Triple<Element?, String?,  String?>(null, contentName, "")
            }
        }

        val element = newsHeadlines[startIndex]
        // Title and rating are both read inside the link wrapper. A headline without it has a null
        // title and is skipped.
        val titleElement = element.select("a.ipc-title-link-wrapper").first()
        val headlineText = titleElement?.selectFirst("h3.ipc-title__text")?.text()?.removeLeadingNumber()
        val searchText = titleElement?.selectFirst("span.ipc-rating-star--rating")?.text()?.removeLeadingNumber()

        // Case-insensitive prefix match: "the matrix" matches "The Matrix Reloaded". Each
        // non-matching headline adds one recursion frame.
        return if (headlineText != null && headlineText.startsWith(contentName, ignoreCase = true)) {
            Triple<Element?, String?,  String?>(titleElement, headlineText, searchText)
        } else {
            findContentElement(newsHeadlines, contentName, startIndex + 1)
        }
    }

    // Scraps the series only when the caller asks for it.
    fun findOrUploadEpisodeInnerScrapSeries(
        existingSeries: Boolean,
        seriesImdbId: String,
        apiCalling: RequestLauncher,
        activity: Activity,
        seriesName: String,
        episodeName: String,
        episodeImdbId: (String?) -> Unit,
        scrapIfNotAvailable: Boolean,
        seriesResponse: SearchSeriesModel?
    ) {
        // When existingSeries is false, nothing runs and episodeImdbId is never called. The ID,
        // not the display name, is what scrapSeries receives as seriesName.
        if (existingSeries) {
            scrapSeries(
                seriesName = seriesImdbId,
                createSeries = scrapIfNotAvailable,
                apiCalling = apiCalling, loadWebView =
                SeasonLoadCallback(
                    activity,
                    seriesName,
                    episodeName,
                    apiCalling,
                    episodeImdbId,
                    seriesResponse
                )
            )
        }
    }

    // Uploads the given OMDB movie, or scraps it when no response is available.
    fun findOrUploadMovieInnerScrapMovie(
        movieResponseOMDB: String?,
        apiCalling: RequestLauncher,
        scrapIfNotAvailable: Boolean,
        movieName: String,
        movieImdbId: (String?) -> Unit) {
        // Gson throws on malformed JSON. When a response is present, scrapIfNotAvailable is
        // ignored and movieImdbId is not called here.
        movieResponseOMDB?.let {
            val movieResponse = Gson().fromJson(it, OMDBMovie::class.java)
            createMovieAPICall(
                apiCalling,
                movieCreateRequest = movieResponse.toMovieCreateRequest()
            )
        } ?: kotlin.run {
            if (scrapIfNotAvailable) {
                scrapMovie(
                    movieName = movieName, apiCalling = apiCalling,
                    movieImdbId = movieImdbId
                )
            }
        }

    }

    fun loadWebSeriesInWebView(
        context : Activity,
        seasonNumber: String,
        episodeNumber: String,
        apiCalling: RequestLauncher,
        finalWebUrl: String,
        episodeImdbId: (String?) -> Unit,
        seriesId: Int?
    ) {
        // WebView must be built and driven on the main thread, so the work is posted there and
        // this method returns before any page loads.
        Handler(Looper.getMainLooper()).post {
            val webView = AdvancedWebView(context).apply {
                setListener(context, PageFinishedHandler(this))
                // Page JavaScript reaches the bridge as "AndroidInterface". The bridge carries the
                // series ID, season and episode so the page it gets back can be tied to one
                // episode.
                addJavascriptInterface(
                    EpisodeHtmlBridge(
                        context,
                        apiCalling,
                        seriesId,
                        seasonNumber,
                        episodeNumber,
                        episodeImdbId
                    ),
                    "AndroidInterface"
                )
                setMixedContentAllowed(false)
                setDesktopMode(true)
                settings.allowFileAccess = false
                loadUrl(finalWebUrl)
                setPadding(0, 0, 0, 0)
                setInitialScale(1)
                settings.loadWithOverviewMode = false
                settings.javaScriptEnabled = true
                settings.builtInZoomControls = false
                scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
                // setRendererPriorityPolicy exists from API 26; bound priority is waived while the
                // view is not visible.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    setRendererPriorityPolicy(
                        WebView.RENDERER_PRIORITY_BOUND,
                        true
                    )
                }
            }
        }
    }

    private fun scrapMovie(
        movieName: String,
        apiCalling: RequestLauncher,
        movieImdbId: (String?) -> Unit
    ) {
        // Runs on the IO dispatcher in a fresh scope per call; MovieScrapeCoroutine reports its
        // result through movieImdbId.
        CoroutineScope(Dispatchers.IO).launch(
            block = MovieScrapeCoroutine(
                movieName,
                movieImdbId,
                apiCalling
            )
        ).start()
    }

    private fun scrapSeries(
        seriesName: String,
        createSeries: Boolean,
        apiCalling: RequestLauncher,
        loadWebView: (String, Int?) -> Unit
    ) {
        // loadWebView is the SeasonLoadCallback built in findOrUploadEpisodeInnerScrapSeries,
        // taking a String and a nullable Int.
        CoroutineScope(Dispatchers.IO).launch(
            block = SeriesScrapTask(seriesName, createSeries, apiCalling, loadWebView)
        ).start()
    }

    /**
     * Updates an existing episode record by its ID; seriesId goes into the request body to link
     * the episode to its series.
     */
    fun updateEpisodeResponse(
        apiCalling: RequestLauncher,
        episodeId: String,
        seriesId: Int?,
        movieResponse: OMDBEpisode
    ) {
        val episodeCreateRequest = movieResponse.toEpisodeCreateRequest(seriesId)
        RequestLauncher.makeRequest(
            22222,
            "${backendUrl}/update/episodes/$episodeId?Instance=YOUR_INSTANCE_ID",
            episodeCreateRequest.toCreateEpisodeRequestBody(),
            SuccessDebugLogger,
            ErrorWarnLogger
        )
    }

    /**
     * Same pattern as the episode update but for movies, with its own success and error loggers.
     */
    fun updateMovieResponse(
        apiCalling: RequestLauncher,
        movieId: String,
        movieResponse: OMDBMovie
    ) {
        val movieCreateRequest = movieResponse.toMovieCreateRequest()
        RequestLauncher.makeRequest(
            22222,
            "${backendUrl}/update/movies/$movieId?Instance=YOUR_INSTANCE_ID",
            movieCreateRequest.toCreateMovieRequestBody(),
            SuccessInfoLogger,
            ErrorDebugLogger
        )
    }

    fun findOrUploadEpisode(
        context: Activity,
        seriesName: String,
        episodeName: String?,
        seasonNumber: String,
        episodeNumber: String,
        scrapIfNotAvailable: Boolean,
        episodeResponseOMDB: String?,
        episodeImdbId: (String?) -> Unit
    ) {
        // A new RequestLauncher per call is handed to both callbacks, so every follow-up request
        // in this lookup reuses it.
        val apiCalling = RequestLauncher()
        val searchCallback = SeriesSearchCallback(
            apiCalling,
            episodeName,
            seasonNumber,
            episodeNumber,
            scrapIfNotAvailable,
            seriesName,
            context,
            episodeImdbId,
            episodeResponseOMDB
        )
        // The failure path gets the same series, season and episode inputs, so it can carry on
        // without the search result.
        val errorCallback = RetryEpisodeCallback(
            scrapIfNotAvailable,
            seriesName,
            apiCalling,
            context,
            seasonNumber,
            episodeNumber,
            episodeImdbId
        )

        // JSONObject.quote escapes quotes and backslashes, so a name like Tom "Jr" is sent as "Tom
        // \"Jr\"" and the body stays valid JSON. A successful response is parsed by
        // SearchSeriesParser and passed to SeriesSearchCallback.
        RequestLauncher.makeRequest(
            11111,
            "${backendUrl}/search/series?Instance=YOUR_INSTANCE_ID",
            "{ \"title\" : ${JSONObject.quote(seriesName)} }",
            SearchSeriesParser(searchCallback),
            errorCallback
        )
    }

    fun findOrUploadMovie(
        movieName: String,
        scrapIfNotAvailable: Boolean,
        movieResponseOMDB: String?,
        movieImdbId: (String?) -> Unit
    ) {
        // As with episodes, both callbacks receive the same arguments, so either the search
        // success or the failure path can upload or scrape.
        val apiCalling = RequestLauncher()
        val searchCallback = MovieSearchCallback(
            movieResponseOMDB,
            apiCalling,
            scrapIfNotAvailable,
            movieName,
            movieImdbId
        )
        val errorCallback = MovieUploadCallback(
            movieResponseOMDB,
            apiCalling,
            scrapIfNotAvailable,
            movieName,
            movieImdbId
        )

        // The movie search mirrors the series search, with SearchMovieParser feeding
        // MovieSearchCallback.
        RequestLauncher.makeRequest(
            11111,
            "${backendUrl}/search/movies?Instance=YOUR_INSTANCE_ID",
            "{ \"title\" : ${JSONObject.quote(movieName)} }",
            SearchMovieParser(searchCallback),
            errorCallback
        )
    }
}
