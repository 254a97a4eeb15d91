package app.network

import com.dorvobex.imdbscrapper.ext.extractImdbIdFromTitle
import com.dorvobex.imdbscrapper.ext.parseSeasonEpisodeTitle
import com.dorvobex.imdbscrapper.ext.removeLeadingNumber
import com.dorvobex.imdbscrapper.models.SearchEpisodeModel
import com.dorvobex.imdbscrapper.models.SearchMovieModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScraperParsingTest {
    @Test
    fun headlineHelpers() {
        assertEquals("The Title", "12. The Title".removeLeadingNumber())
        assertEquals("tt0111161", extractImdbIdFromTitle("/title/tt0111161/?ref_=sr_t_1"))
        assertNull(extractImdbIdFromTitle(null))
        assertEquals(Pair("1", "2"), parseSeasonEpisodeTitle("S1.E2 ∙ Pilot"))
        assertEquals(Pair(null, null), parseSeasonEpisodeTitle("Pilot"))
    }

    @Test
    fun searchAnswersGiveTheirRows() {
        var movies: List<SearchMovieModel?>? = null
        SearchMovieParser { movies = it }("{\"status\":\"success\",\"data\":[{\"id\":4,\"title\":\"Heat\",\"imdb_id\":\"tt0113277\"}]}")
        assertEquals(listOf(SearchMovieModel(4, "Heat", "tt0113277")), movies)

        var episodes: List<SearchEpisodeModel?>? = listOf()
        SearchEpisodeParser { episodes = it }("not json")
        assertNull(episodes)
    }
}
