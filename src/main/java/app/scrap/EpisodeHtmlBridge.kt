/*
 * Receives a rendered episode-list page from WebView JavaScript, reports the id of the headline
 * matching the wanted season and episode, and hands every headline to a background worker.
 * sendHtml parses the HTML with Jsoup, stores the headlines and their index range in PScrapper's
 * shared fields, then writes the headlines' outer HTML to a cache file. Only that file's path and
 * the range go to CreateEpisodeRecursiveApiWorker through WorkManager input data.
 */
package app.scrap

import android.app.Activity
import android.webkit.JavascriptInterface
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.dorvobex.imdbscrapper.PScrapper
import com.dorvobex.imdbscrapper.ext.extractImdbIdFromTitle
import com.dorvobex.imdbscrapper.ext.parseSeasonEpisodeTitle
import com.dorvobex.imdbscrapper.work.CreateEpisodeRecursiveApiWorker
import java.io.File
import java.util.UUID
import app.network.RequestLauncher
import org.json.JSONArray
import org.jsoup.Jsoup

class EpisodeHtmlBridge(
    private val context: Activity,
    apiCalling: RequestLauncher,
    private val seriesId: Int?,
    private val seasonNumber: String,
    private val episodeNumber: String,
    private val episodeImdbId: (String?) -> Unit
) {
    /**
     * Android runs JavaScript interface methods on a WebView background thread, not the main
     * thread, so the parsing and file write below do not block the UI.
     */
    @JavascriptInterface
    fun sendHtml(html: String) {
        val sourceHtml = Jsoup.parse(html)

        val headlines = sourceHtml.select("div.ipc-title.ipc-title--base.ipc-title--title.ipc-title-link-no-icon.ipc-title--on-textPrimary")
        // Replaced on every call, so the shared field holds only the latest page's headlines.
        PScrapper.newsHeadlines = headlines

        for (element in headlines) {

            val href = element.select("a.ipc-title-link-wrapper").first()?.attr("href")
            val imdbId = extractImdbIdFromTitle(href)
            val textGet = element.select("div.ipc-title__text").text()
            val titles = PScrapper.extractTitles(textGet)
            val seasonEpisode = parseSeasonEpisodeTitle(titles)

            val data = "episode:  ID:$imdbId : Name=> $seasonEpisode"

            // The strings must match exactly: with seasonNumber "1" and episodeNumber "3", only a
            // parsed pair ("1", "3") matches and "01" does not; the callback fires once per
            // matching headline, which can be never.
            if(seasonEpisode.first == seasonNumber && seasonEpisode.second == episodeNumber) {
                episodeImdbId.invoke(imdbId)
            }

        }
        // The range spans every headline, so five headlines give 0 and 5, and an empty page gives
        // 0 and 0 while work is still enqueued.
        val startIndex = 0
        PScrapper.startIndex = startIndex
        val endIndex = headlines.size
        PScrapper.endIndex = endIndex
        // Hand the headlines to a worker through a cache file
        val elementsJson = JSONArray()
        for (element in headlines) {
            elementsJson.put(element.outerHtml())
        }
        // WorkManager Data is capped at about 10 KB, so the HTML goes in a file; the random UUID
        // keeps repeated calls from overwriting each other's file.
        val file = File(context.cacheDir, "elements_data_${UUID.randomUUID()}.txt")
        file.writeText(elementsJson.toString())
        val inputData = Data.Builder()
            .putString("filePath", file.absolutePath)
            .putInt("startIndex", startIndex)
            .putInt("endIndex", endIndex)
            .putInt("seriesId", seriesId ?: 1)
            .build()
        // No unique work name is used, so each sendHtml call enqueues one more worker.
        val workRequest = OneTimeWorkRequest.Builder(CreateEpisodeRecursiveApiWorker::class.java)
            .setInputData(inputData)
            .build()

        // Enqueue the work
        WorkManager.getInstance(context).enqueue(workRequest)

    }
}
