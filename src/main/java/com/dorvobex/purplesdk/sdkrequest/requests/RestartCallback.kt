/*
 * The callback turns a details answer into a MediaInfoModel. onSdkResponse parses the String as
 * JSON and hands it to mediaInfo. mediaInfo builds the model and, only when an episodes object is
 * present, a SeriesInfoModel. objects converts JSON arrays into their object entries. Results and
 * failures go to the request's listeners; nothing is returned or kept in a field.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

import app.api.optStringOrNull
import com.dorvobex.purplesdk.sdkmodels.Episodes
import com.dorvobex.purplesdk.sdkmodels.MediaInfoModel
import com.dorvobex.purplesdk.sdkmodels.PSError
import com.dorvobex.purplesdk.sdkmodels.Seasons
import com.dorvobex.purplesdk.sdkmodels.SeriesInfoModel
import com.dorvobex.purplesdk.sdkutils.PSConfig
import callbacks.SdkCallback
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * VOD / series details: the String answer ({info, movie_data} for a movie, {info, seasons,
 * episodes} for a series) is read into a MediaInfoModel and handed to the description listener.
 * A non-String answer is code 0, malformed JSON code 32, a failed call code 1.
 */
internal class RestartCallback(
    private val builder: PSConfig,
    private val request: PSFetchDataRequest
) : SdkCallback {
    override fun onSdkResponse(response: Any?) {
        super.onSdkResponse(response)
        (response as? String)?.also {
            try {
                // Only JSONException is caught, so any other exception thrown by parsing or by the
                // listener propagates to the caller.
                request.hDescriptionListener?.invoke(mediaInfo(JSONObject(it)))
            } catch (e: JSONException) {
                request.hErrorListener?.invoke(PSError(e, 32))
            }
        } ?: request.hErrorListener?.invoke(PSError(null, 0))
    }

    override fun onSdkError(t: Throwable) {
        super.onSdkError(t)
        request.hErrorListener?.invoke(PSError(t, 1))
    }

    /** Series answers carry seasons and episodes (episodes keyed by season number). */
    private fun mediaInfo(json: JSONObject): MediaInfoModel {
        // A missing info object becomes an empty one, so every info read below yields its default
        // instead of needing null checks.
        val info = json.optJSONObject("info") ?: JSONObject()
        val episodes = json.optJSONObject("episodes")
        // With no episodes object, seriesInfo stays null, so a movie answer produces a model whose
        // seriesInfoModel is null.
        val seriesInfo = episodes?.let { bySeason ->
            SeriesInfoModel(
                ArrayList(objects(json.optJSONArray("seasons")).map {
                    // season_number uses optString and becomes an empty string when absent,
                    // whereas name may be null.
                    Seasons(it.optStringOrNull("name"), it.optString("season_number"))
                }),
                ArrayList(bySeason.keys().asSequence().toList().flatMap { objects(bySeason.optJSONArray(it)) }.map { ep ->
                    val epInfo = ep.optJSONObject("info") ?: JSONObject()
                    // Episodes are flattened across season keys in keys() order, so
                    // {"1":[a,b],"2":[c]} yields a, b, c. seriesName comes from the outer info.
                    Episodes(
                        id = ep.optStringOrNull("id"),
                        title = ep.optStringOrNull("title"),
                        episodeNameTitle = ep.optStringOrNull("title"),
                        seriesName = info.optStringOrNull("name"),
                        episode_num = ep.optStringOrNull("episode_num"),
                        season = ep.optString("season"),
                        duration = epInfo.optStringOrNull("duration"),
                        plot = epInfo.optStringOrNull("plot"),
                        movie_image = epInfo.optStringOrNull("movie_image"),
                        container_extension = ep.optStringOrNull("container_extension")
                    )
                })
            )
        }
        // release_date tries releasedate, then releaseDate. backdrop_path takes the first element
        // when it is an array and otherwise reads it as a string.
        return MediaInfoModel(
            plot = info.optStringOrNull("plot"),
            genre = info.optStringOrNull("genre"),
            release_date = info.optStringOrNull("releasedate") ?: info.optStringOrNull("releaseDate"),
            rating = info.optStringOrNull("rating"),
            duration = info.optStringOrNull("duration"),
            backdrop_path = info.optJSONArray("backdrop_path")?.optString(0) ?: info.optStringOrNull("backdrop_path"),
            youtube_trailer = info.optStringOrNull("youtube_trailer"),
            tmdb_id = info.optStringOrNull("tmdb_id"),
            seriesInfoModel = seriesInfo
        )
    }

    /**
     * A null array gives an empty list, and non-object entries are dropped, so [{..}, 5, {..}]
     * yields two objects.
     */
    private fun objects(array: JSONArray?): List<JSONObject> =
        (0 until (array?.length() ?: 0)).mapNotNull { array?.optJSONObject(it) }
}
