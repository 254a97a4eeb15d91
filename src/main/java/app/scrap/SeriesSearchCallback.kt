/*
 * Resolves an episode through the backend. It picks the series whose title equals seriesName,
 * searches episodes by series id or by title, and reports the matching episode's id, optionally
 * sending an OMDB update. An empty series list, a miss or a request error all fall back to
 * PScrapper.findOrUploadEpisodeInnerScrapSeries. The empty-list path passes true and no series;
 * the others pass false and the series found.
 */
package app.scrap

import android.app.Activity
import com.google.gson.Gson
import com.dorvobex.imdbscrapper.PScrapper
import com.dorvobex.imdbscrapper.models.OMDBEpisode
import com.dorvobex.imdbscrapper.models.SearchEpisodeModel
import com.dorvobex.imdbscrapper.models.SearchSeriesModel
import app.network.RequestLauncher
import app.network.SearchEpisodeParser
import org.json.JSONObject

class SeriesSearchCallback(
    private val apiCalling: RequestLauncher,
    private val title: String?,
    private val seasonNumber: String,
    private val episodeNumber: String,
    private val forceRefresh: Boolean,
    private val seriesName: String,
    private val activity: Activity,
    private val onEpisodeId: (String?) -> Unit,
    private val imdbId: String?
) : (List<SearchSeriesModel?>?) -> Unit {

    override fun invoke(seriesList: List<SearchSeriesModel?>?) {
        if (!seriesList.isNullOrEmpty()) {
            val seriesData = seriesList.find { it?.title == seriesName }
            // With no exact name match, -1 is sent as the series_id.
            val seriesId = seriesData?.id ?: -1

            val episodeCallback: (List<SearchEpisodeModel?>?) -> Unit = { episodeList ->
                val episodeData = episodeList?.find {
                    it?.season_number == seasonNumber && it?.episode_number == episodeNumber
                }
                if (!episodeList.isNullOrEmpty() && (episodeData != null || imdbId == null)) {
                    // Without OMDB data, reported even when no episode matched, in which case the id is null.
                    onEpisodeId(episodeData?.imdb_id)
                    // imdbId is parsed as OMDB episode JSON here; an episode has always matched
                    // when this runs.
                    if (imdbId != null) {
                        val omdbData = Gson().fromJson(imdbId, OMDBEpisode::class.java)
                        // A null episode id becomes the text "null".
                        val id = episodeData?.id.toString()
                        val SeriesiD = seriesData?.id
                        PScrapper.updateEpisodeResponse(apiCalling, id, SeriesiD, omdbData)
                    }
                } else {
                    PScrapper.findOrUploadEpisodeInnerScrapSeries(
                        forceRefresh, seriesName, apiCalling, activity, seasonNumber, episodeNumber, onEpisodeId, false, seriesData
                    )
                }
            }
            // Any request error takes the same fallback as a miss, and its message is ignored.
            val errorCallback: (String?) -> Unit = {
                PScrapper.findOrUploadEpisodeInnerScrapSeries(
                    forceRefresh, seriesName, apiCalling, activity, seasonNumber, episodeNumber, onEpisodeId, false, seriesData
                )
            }

            // JSONObject.quote escapes and wraps the values, so season 2 is written as "2"; the
            // series id is also written inside quotes, for example "-1".
            val body = if (title == null)
                "{\n   \"series_id\":\"${seriesId}\",\n   \"season_number\":${JSONObject.quote(seasonNumber)},\n   \"episode_number\":${JSONObject.quote(episodeNumber)}\n}"
            else
                "{\n   \"title\":${JSONObject.quote(title)},\n   \"season_number\":${JSONObject.quote(seasonNumber)},\n   \"episode_number\":${JSONObject.quote(episodeNumber)}\n}"

            // SearchEpisodeParser turns the response into the list that episodeCallback receives.
            RequestLauncher.launch(
                11111,
                "${PScrapper.backendUrl}/search/episodes?Instance=YOUR_INSTANCE_ID",
                body,
                SearchEpisodeParser(episodeCallback),
                errorCallback
            )
        } else {
            PScrapper.findOrUploadEpisodeInnerScrapSeries(
                forceRefresh, seriesName, apiCalling, activity, seasonNumber, episodeNumber, onEpisodeId, true, null
            )
        }
    }
}
