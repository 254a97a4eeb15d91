/*
 * Maps OMDB answers onto the backend's create requests and turns those requests into JSON bodies,
 * using a new Gson for each call.
 */
package com.dorvobex.imdbscrapper.models.ext

import com.dorvobex.imdbscrapper.models.EpisodeCreateRequest
import com.dorvobex.imdbscrapper.models.MovieCreateRequest
import com.dorvobex.imdbscrapper.models.OMDBEpisode
import com.dorvobex.imdbscrapper.models.OMDBMovie
import com.google.gson.Gson

/**
 * imdbRating goes into imdbId, which Gson writes under "rating", and imdbID goes into item,
 * written as "imdb_id". An imdbRating of "8.1" therefore leaves as rating "8.1".
 */
fun OMDBMovie.toMovieCreateRequest(): MovieCreateRequest =
    MovieCreateRequest(imdbId = imdbRating, item = imdbID, title = title)

fun OMDBEpisode.toEpisodeCreateRequest(seriesId: Int?): EpisodeCreateRequest =
    EpisodeCreateRequest(
        seriesId = seriesId,
        seasonNumber = season,
        episodeNumber = episode,
        title = title,
        imdbId = imdbID,
        rating = imdbRating
    )

/** The JSON request body. */
fun MovieCreateRequest.toCreateMovieRequestBody(): String = Gson().toJson(this)

/** The JSON request body. */
fun EpisodeCreateRequest.toCreateEpisodeRequestBody(): String = Gson().toJson(this)
