/*
 * Ignores the response and reruns PScrapper.findOrUploadMovieInnerScrapMovie with the stored
 * arguments, whatever the response held.
 */
package app.scrap

import com.dorvobex.imdbscrapper.PScrapper
import app.network.RequestLauncher

class MovieUploadCallback(
    private val title: String?,
    private val apiCalling: RequestLauncher,
    private val forceRefresh: Boolean,
    private val seasonNumber: String,
    private val onImdbId: (String?) -> Unit
) : (String?) -> Unit {

    override fun invoke(response: String?) {
        PScrapper.findOrUploadMovieInnerScrapMovie(title, apiCalling, forceRefresh, seasonNumber, onImdbId)
    }
}
