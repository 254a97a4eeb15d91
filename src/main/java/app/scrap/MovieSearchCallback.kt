/*
 * Handles backend movie search results. On an exact title match it reports the match's id and,
 * when OMDB JSON is supplied in post, sends an update built from it; otherwise it hands off to
 * PScrapper's scraping path.
 */
package app.scrap

import com.google.gson.Gson
import com.dorvobex.imdbscrapper.PScrapper
import com.dorvobex.imdbscrapper.models.OMDBMovie
import com.dorvobex.imdbscrapper.models.SearchMovieModel
import app.network.RequestLauncher

class MovieSearchCallback(
    private val post: String?,
    private val apiCalling: RequestLauncher,
    private val forceRefresh: Boolean,
    private val title: String,
    private val onImdbId: (String?) -> Unit
) : (List<SearchMovieModel?>?) -> Unit {

    override fun invoke(searchResultMovie: List<SearchMovieModel?>?) {
        // Exact, case-sensitive match; with none (or no results), the search falls back to
        // scraping.
        val item = searchResultMovie?.find { it?.title.equals(title) }
        if (item != null) {
            onImdbId.invoke(item?.imdb_id)
            if (post != null) {
                // Malformed JSON makes Gson throw here, before any update is sent.
                val postOmbdb = Gson().fromJson(post, OMDBMovie::class.java)
                // A null id becomes the text "null".
                val id = item?.id.toString()
                PScrapper.updateMovieResponse(apiCalling, id, postOmbdb)
            }
        } else {
            PScrapper.findOrUploadMovieInnerScrapMovie(post, apiCalling, forceRefresh, title, onImdbId)
        }
    }
}
