/*
 * Runs in the background under WorkManager, configured entirely by its input data. It reads the
 * whole file as a JSON array of HTML snippets and parses each snippet in the chosen range with
 * Jsoup. From each snippet it takes the title id out of the link's href, the headline text through
 * PScrapper.extractTitles, and the season and episode through parseSeasonEpisodeTitle. It then
 * sends one create request per snippet through RequestLauncher. Any exception ends the whole run
 * as a failure.
 */
package com.dorvobex.imdbscrapper.work

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.network.ErrorLogger
import app.network.RequestLauncher
import app.network.SuccessLogger
import com.dorvobex.imdbscrapper.PScrapper
import com.dorvobex.imdbscrapper.ext.extractImdbIdFromTitle
import com.dorvobex.imdbscrapper.ext.parseSeasonEpisodeTitle
import com.dorvobex.imdbscrapper.models.EpisodeCreateRequest
import com.dorvobex.imdbscrapper.models.ext.toCreateEpisodeRequestBody
import org.json.JSONArray
import org.jsoup.Jsoup
import java.io.File

/**
 * Creates a backend episode record for each episode headline the EpisodeHtmlBridge stored in the
 * file at "filePath" (a JSON array of headline HTML), from "startIndex" up to "endIndex", under
 * the series row "seriesId". The file is deleted afterwards.
 */
class CreateEpisodeRecursiveApiWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        val filePath = inputData.getString("filePath") ?: return Result.failure()
        val file = File(filePath)
        val startIndex = inputData.getInt("startIndex", 0)
        // A negative or missing endIndex means the range runs to the end of the array.
        val endIndex = inputData.getInt("endIndex", -1)
        // When no seriesId is given, requests go out under series 1.
        val seriesId = inputData.getInt("seriesId", 1)
        return try {
            val elements = JSONArray(file.readText())
            // Clamps the end to the array length. For example, endIndex 10 over 7 entries stops at
            // 7, and -1 also stops at 7. A startIndex at or past that end sends nothing and still
            // succeeds.
            val last = if (endIndex < 0) elements.length() else minOf(endIndex, elements.length())
            for (index in startIndex until last) {
                val element = Jsoup.parse(elements.getString(index))
                val imdbId = extractImdbIdFromTitle(element.select("a.ipc-title-link-wrapper").first()?.attr("href"))
                val title = PScrapper.extractTitles(element.select("div.ipc-title__text").text())
                val (season, episode) = parseSeasonEpisodeTitle(title)
                val request = EpisodeCreateRequest(
                    seriesId = seriesId,
                    seasonNumber = season,
                    episodeNumber = episode,
                    title = title,
                    imdbId = imdbId
                )
                RequestLauncher.makeRequest(
                    11111,
                    "${PScrapper.backendUrl}/create/episodes?Instance=YOUR_INSTANCE_ID",
                    request.toCreateEpisodeRequestBody(),
                    SuccessLogger,
                    ErrorLogger
                )
            }
            Result.success()
        } catch (e: Exception) {
            Result.failure()
        } finally {
            // The file is deleted after success and after failure alike, so the same batch cannot
            // be read a second time.
            file.delete()
        }
    }
}
