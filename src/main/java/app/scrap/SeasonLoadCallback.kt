/*
 * Builds an episodes page URL on the title site from the given id and has PScrapper load it in a
 * WebView along with a numeric id.
 */
package app.scrap

import android.app.Activity
import com.dorvobex.imdbscrapper.PScrapper
import com.dorvobex.imdbscrapper.models.SearchSeriesModel
import app.network.RequestLauncher

class SeasonLoadCallback(
    private val activity: Activity,
    private val title: String,
    private val seasonNumber: String,
    private val apiCalling: RequestLauncher,
    private val onLoaded: (String?) -> Unit,
    private val searchSeries: SearchSeriesModel?
) : (String, Int?) -> Unit {
    override fun invoke(imdbId: String, id: Int?) {
        val seriesURLCreated = "${PScrapper.titleSiteUrl}/title/" + imdbId + "/episodes/?season=${title}&ref_=ttep"
        // The id passed in wins; searchSeries supplies the fallback, and both may be null.
        val searchId = id ?: searchSeries?.id
        PScrapper.loadWebSeriesInWebView(activity, title, seasonNumber, apiCalling, seriesURLCreated, onLoaded, searchId)
    }
}
