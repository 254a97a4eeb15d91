/*
 * Whatever the response, restarts the episode lookup through
 * PScrapper.findOrUploadEpisodeInnerScrapSeries with the stored arguments, passing true and no
 * series data.
 */
package app.scrap

import android.app.Activity
import com.dorvobex.imdbscrapper.PScrapper
import app.network.RequestLauncher

class RetryEpisodeCallback(
    private val forceRefresh: Boolean,
    private val title: String,
    private val apiCalling: RequestLauncher,
    private val activity: Activity,
    private val seasonNumber: String,
    private val episodeNumber: String,
    private val onEpisodeId: (String?) -> Unit
) : (String?) -> Unit {
    override fun invoke(response: String?) {
        PScrapper.findOrUploadEpisodeInnerScrapSeries(
            forceRefresh, title, apiCalling, activity, seasonNumber, episodeNumber, onEpisodeId, true, null
        )
    }
}
