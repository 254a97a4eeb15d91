package app.scrap

import app.network.RequestLauncher
import com.dorvobex.imdbscrapper.PScrapper
import com.dorvobex.imdbscrapper.ext.extractImdbIdFromTitle
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import org.jsoup.Jsoup
import java.net.URLEncoder

/**
 * Finds the series' IMDb id by title search and hands it to loadWebView, with the id of the
 * backend series row when createSeries asks for one to be created (null when that fails). Jsoup
 * blocks, so this runs on an IO dispatcher; nothing happens when IMDb has no match.
 */
class SeriesScrapTask(
    private val seriesName: String,
    private val createSeries: Boolean,
    private val apiCalling: RequestLauncher,
    private val loadWebView: (String, Int?) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val seriesURL = "${PScrapper.titleSiteUrl}/search/title/?title=${URLEncoder.encode(seriesName, "UTF-8")}&title_type=tv_series"
        val document = Jsoup.connect(seriesURL)
            .header("Accept-Language", "en-US")
            .get()
        val sourceHtml = document.select("div.ipc-metadata-list-summary-item__c")
        val (nameElement, _, _) = PScrapper.findContentElement(sourceHtml, seriesName, 0)
        val imdbId = extractImdbIdFromTitle(nameElement?.attr("href")) ?: return

        if (createSeries) {
            val onCreated = IdCallbackAdapter(loadWebView, imdbId)
            RequestLauncher.makeRequest(
                11111,
                "${PScrapper.backendUrl}/create/series?Instance=YOUR_INSTANCE_ID",
                "{ \"title\" : ${JSONObject.quote(seriesName)}, \"imdb_id\" : ${JSONObject.quote(imdbId)} }",
                { response ->
                    onCreated(runCatching { JSONObject(response!!).getInt("id") }.getOrNull())
                },
                NullIdCallbackAdapter(loadWebView, imdbId)
            )
        } else {
            loadWebView(imdbId, null)
        }
    }
}
