package app.network

import com.dorvobex.imdbscrapper.models.SearchEpisodeModel
import com.dorvobex.imdbscrapper.models.SearchMovieModel
import com.dorvobex.imdbscrapper.models.SearchSeriesModel
import com.google.gson.Gson
import com.google.gson.JsonParser

/**
 * The rows of a backend search answer: its "data" array, or the answer itself when it is an
 * array; null when the answer is not JSON or holds no rows.
 */
private fun <T> parseRows(response: String?, type: Class<Array<T>>): List<T?>? {
    return runCatching {
        val json = JsonParser.parseString(response)
        val rows = if (json.isJsonObject) json.asJsonObject.get("data") else json
        rows?.takeIf { it.isJsonArray }?.let { Gson().fromJson(it, type).toList() }
    }.getOrNull()
}

class SearchMovieParser(private val callback: (List<SearchMovieModel?>?) -> Unit) : (String?) -> Unit {
    override fun invoke(response: String?) {
        callback(parseRows(response, Array<SearchMovieModel>::class.java))
    }
}

class SearchSeriesParser(private val callback: (List<SearchSeriesModel?>?) -> Unit) : (String?) -> Unit {
    override fun invoke(response: String?) {
        callback(parseRows(response, Array<SearchSeriesModel>::class.java))
    }
}

class SearchEpisodeParser(private val callback: (List<SearchEpisodeModel?>?) -> Unit) : (String?) -> Unit {
    override fun invoke(response: String?) {
        callback(parseRows(response, Array<SearchEpisodeModel>::class.java))
    }
}
