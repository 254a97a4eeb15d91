/*
 * Imports M3U playlists into the database as 24/7 live channels, movies or series. The public
 * stream methods decode the input as UTF-8 in reads of up to 8K characters. They pass the text on
 * in chunks of about 8M characters, each cut just before the last "#EXTINF:" so that no entry is
 * split across chunks. Each chunk is split on "#EXTINF:", each piece is turned into an M3uEntry by
 * parseEntry, mapped to a model and written through the matching DAO in batches of 5000. The
 * object-level movieCount numbers every stored model and fills placeholder names; only
 * parseMe247Stream resets it, so all calls share and advance one counter.
 */
package com.dorvobex.purplesdk.sdkparse.m3uparser

import android.text.TextUtils
import app.api.emptyIfBlank
import app.api.formatDateTime
import app.api.isBlankOrNull
import app.api.isNullOrLiteralNull
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel
import m3u.M3uEntry
import com.dorvobex.purplesdk.sdkretrofit.repositories.PSApiRepository
import java.io.InputStream
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets
import java.util.regex.Pattern

object M3uParser {

    private val TAG = M3uParser::class.java.simpleName

    /**
     * Counted in characters, not bytes: each read fills at most 8,192 chars.
     */
    private const val BUFFER_SIZE = 8 * 1024
    /**
     * A chunk is parsed once 8 * 1024 * 1024 = 8,388,608 characters have built up since the last
     * cut. With full reads, that happens after 1,024 reads.
     */
    private const val BUFFER_LIMIT = 8 * 1024 * 1024
    private const val EXTM3U_HEADER = "#EXTM3U"
    private const val EXTINF_PREFIX = "#EXTINF:"
    private const val SPACE = " "
    private const val QUOTE = "\""
    private const val ESCAPED_QUOTE = "\\\""
    private const val NEWLINE = "\n"
    private const val COMMA = ","
    private const val EQUALS = "="
    private const val TVG_ID = "tvg-id"
    private const val TVG_NAME = "tvg-name"
    private const val TVG_LOGO = "tvg-logo"
    private const val GROUP_TITLE = "group-title"
    /**
     * Shared by every builder on this object and incremented before use, so after a reset the
     * first stored model gets num 1. parseMovieOrSeries does not reset it, so its numbering
     * continues from the previous value.
     */
    private var movieCount: Long = 0




    /**
     * Reads the quoted value after the first occurrence of attribute, and expects the name to be
     * followed directly by =". For tvg-id="cnn.us" at index 0, firstIndex becomes 0 + 6 + 1 = 7,
     * the opening quote; reading starts at 8 and stops at the next quote at 15, giving cnn.us. It
     * returns null when the name is absent. With no closing quote, indexOf gives -1 and substring
     * throws, and the callers' catch blocks then skip the entry.
     */
    private fun getAttribute(line: String, attribute: String): String? {
        var value: String? = null
        if (line.contains(attribute)) {
            var firstIndex = line.indexOf(attribute)
            firstIndex += attribute.length + EQUALS.length
            val beforeLastQuote = firstIndex + QUOTE.length
            val lastIndexOfQuote = line.indexOf(QUOTE, beforeLastQuote)
            value = line.substring(beforeLastQuote, lastIndexOfQuote)
            // Any quote left inside is removed, and characters up to space are trimmed from both
            // ends.
            value = value.replace(QUOTE, "").trim { it <= ' ' }
        }
        return value
    }

    /**
     * Parses one chunk into VodModel rows and returns how many were built, which equals how many
     * were passed to insertVods. list and list1 are matched against the final name (favourite,
     * parental_control) and list2 against the category name (archive). A placeholder name such as
     * Movie 12 can therefore match too.
     */
    private suspend fun insertIntoMovie(
        mDatabase: PSDatabase,
        result: String,
        connectionId: Long,
        list: ArrayList<String>,
        list1: ArrayList<String>,
        list2: ArrayList<String>
    ): Int {
        var overallEpisodes = 0
        val modelList = ArrayList<VodModel>()
        // Each piece holds one entry's info line and URL line. In the first chunk, the piece
        // before the first marker starts with the #EXTM3U header and is skipped.
        val items = Pattern.compile(EXTINF_PREFIX).split(result)
        for (item in items) {
            if (item.startsWith(EXTM3U_HEADER)) {
                continue
            }
            if (PSApiRepository
                    .isValidEntry(item)
            ) {
                // A piece that parseEntry cannot handle, for example one without a newline or
                // comma, is logged and skipped without stopping the chunk.
                val entry = try { parseEntry(item) } catch (ex: Exception) { ex.printStackTrace(); continue }
                val model = VodModel()
                if (!entry.url.isBlankOrNull()) {
                    model.connectionId = connectionId
                    model.stream_type = "VOD"
                    // Incremented before use, so the same value serves as num and as the
                    // placeholder suffix.
                    movieCount++
                    model.num = movieCount
                    val tvglogoName = entry.groupTitle
                    val title = entry.title
                    // A missing title or group title, or the literal text "null" in any case,
                    // counts as absent. The name then becomes a numbered placeholder and the
                    // category becomes Unknown.
                    model.name = if (title.isNullOrEmpty() || title.equals(
                            "null",
                            ignoreCase = true
                        )
                    ) {
                        "Movie $movieCount"
                    } else {
                        title
                    }
                    model.stream_id = entry.url
                    model.stream_icon = entry.tvgLogo
                    model.added = formatDateTime(System.currentTimeMillis())
                    model.category_name =
                        if (tvglogoName.isNullOrEmpty() || tvglogoName.equals(
                                "null",
                                ignoreCase = true
                            )
                        )
                            "Unknown"
                        else
                            tvglogoName
                    // The id is the same text as the category name, so categories are keyed by
                    // their title.
                    model.category_id =
                        if (tvglogoName.isNullOrEmpty() || tvglogoName.equals(
                                "null",
                                ignoreCase = true
                            )
                        )
                            "Unknown"
                        else
                            tvglogoName
                    // Set to mp4 for every entry, whatever extension the URL has.
                    model.container_extension = "mp4"
                    model.favourite =
                        list.isNotEmpty() && list.contains(model.name)
                    model.parental_control =
                        list1.isNotEmpty() && list1.contains(model.name)
                    model.archive =
                        list2.isNotEmpty() && list2.contains(model.category_name)
                    overallEpisodes += 1
                    modelList.add(model)
                    // Rows are flushed every 5000 to bound memory; clearing after each insert
                    // keeps any row from being written twice.
                    if (modelList.size >= 5000) {
                        mDatabase.vodDao.insertVods(modelList)
                        modelList.clear()
                    }
                }
            }
        }
        // Writes the remainder. This may be an empty list when nothing qualified or the count was
        // a multiple of 5000.
        mDatabase.vodDao.insertVods(modelList)
        modelList.clear()
        return overallEpisodes
    }

    /**
     * Follows the same flow as insertIntoMovie but builds SeriesModel rows. The URL goes to
     * series_id, the logo to backdrop and the current time to last_modified. No stream type or
     * container is set, and placeholder names read Show N.
     */
    private suspend fun insertIntoSeries(
        mDatabase: PSDatabase,
        result: String,
        connectionId: Long,
        list: ArrayList<String>,
        list1: ArrayList<String>,
        list2: ArrayList<String>
    ): Int {
        var overallEpisodes = 0
        val modelList = ArrayList<SeriesModel>()
        val items = Pattern.compile(EXTINF_PREFIX).split(result)
        for (item in items) {
            if (item.startsWith(EXTM3U_HEADER)) {
                continue
            }
            if (PSApiRepository
                    .isValidEntry(item)
            ) {
                val entry = try { parseEntry(item) } catch (ex: Exception) { ex.printStackTrace(); continue }
                val model = SeriesModel()
                if (!entry.url.isBlankOrNull()) {
                    model.connectionId = connectionId
                    // Shares the counter with movies and channels, so series numbers continue
                    // after any earlier import on this object.
                    movieCount++
                    model.num = movieCount
                    val title = entry.title
                    model.name = if (title.isNullOrEmpty() || title.equals(
                            "null",
                            ignoreCase = true
                        )
                    ) {
                        "Show $movieCount"
                    } else {
                        title
                    }
                    model.series_id = entry.url
                    model.backdrop = entry.tvgLogo
                    model.last_modified = formatDateTime(System.currentTimeMillis())
                    val tvglogoName = entry.groupTitle
                    model.category_name =
                        if (tvglogoName.isNullOrEmpty() || tvglogoName.equals(
                                "null",
                                ignoreCase = true
                            )
                        )
                            "Unknown"
                        else
                            tvglogoName
                    model.category_id =
                        if (tvglogoName.isNullOrEmpty() || tvglogoName.equals(
                                "null",
                                ignoreCase = true
                            )
                        )
                            "Unknown"
                        else
                            tvglogoName
                    model.favourite =
                        list.isNotEmpty() && list.contains(model.name)
                    model.parental_control =
                        list1.isNotEmpty() && list1.contains(model.name)
                    model.archive =
                        list2.isNotEmpty() && list2.contains(model.category_name)
                    overallEpisodes += 1
                    modelList.add(model)
                    if (modelList.size >= 5000) {
                        mDatabase.seriesDao.insertSeriesList(modelList)
                        modelList.clear()
                    }
                }
            }
        }
        mDatabase.seriesDao.insertSeriesList(modelList)
        modelList.clear()
        return overallEpisodes
    }

    /**
     * Maps a parsed entry to a LiveChannelModel with stream type 24_7. When the URL check fails,
     * it returns a blank model without advancing the counter. parseMe247 applies the same check
     * before calling, so that branch is not reached from there. Favourite, parental and
     * channel_archive flags match the channel name, while archive matches the category name.
     */
    private fun buildLiveChannel(
        entry: M3uEntry,
        connectionId: Long,
        me247FavouriteList: ArrayList<String>?,
        me247ParentList: ArrayList<String>?,
        me247catchupList: ArrayList<String>?,
        channelCatchUpList: ArrayList<String>?
    ): LiveChannelModel {
        val channelModel = LiveChannelModel()
        if (entry.url != null && !entry.url.isNullOrLiteralNull()) {
            channelModel.connectionId = connectionId
            channelModel.stream_type = "24_7"
            movieCount++
            channelModel.num = movieCount
            // When tvg-name is absent, parseEntry already substitutes the title. So the numbered
            // placeholder is used only when nothing follows the duration.
            if (entry.tvgName != null) {
                channelModel.name = entry.tvgName
            } else {
                channelModel.name = "Channel $movieCount"
            }
            channelModel.stream_id = entry.url.emptyIfBlank()
            channelModel.stream_icon = entry.tvgLogo.emptyIfBlank()
            channelModel.epg_channel_id = entry.tvgId.emptyIfBlank()
            // A group title that is empty or the literal null maps to Unknown, as for movies and
            // series.
            if (entry.groupTitle != null && !TextUtils.isEmpty(entry.groupTitle) && !entry.groupTitle.isNullOrLiteralNull()
            ) {
                channelModel.category_name = entry.groupTitle
                channelModel.category_id = entry.groupTitle
            } else {
                channelModel.category_name = "Unknown"
                channelModel.category_id = "Unknown"
            }
            channelModel.favourite =
                !me247FavouriteList.isNullOrEmpty() && me247FavouriteList.contains(channelModel.name)
            channelModel.archive =
                !me247catchupList.isNullOrEmpty() && me247catchupList.contains(channelModel.category_name)
            channelModel.channel_archive =
                !channelCatchUpList.isNullOrEmpty() && channelCatchUpList.contains(channelModel.name)
            channelModel.parental_control =
                !me247ParentList.isNullOrEmpty() && me247ParentList.contains(channelModel.name)
            // The remaining source and archive fields get fixed empty or zero defaults.
            channelModel.userAgent = ""
            channelModel.added = "0"
            channelModel.custom_sid = ""
            channelModel.direct_source = ""
            channelModel.tv_archive = "0"
            channelModel.tv_archive_id = ""
            channelModel.tv_archive_duration = "0"
        }
        return channelModel
    }

    fun parseEntry(line: String): M3uEntry {
        val entry = M3uEntry()
        // The first newline divides info from URL. Everything after it, trimmed, becomes the URL,
        // so any further lines stay part of it.
        val base = line.indexOf(NEWLINE)
        entry.url = line.substring(base + NEWLINE.length).trim { it <= ' ' }
        // With no newline, base is -1 and this substring throws.
        val infoLine = line.substring(0, base)
        // This keeps the last comma and the text after it. For the example, this is ",CNN"; when
        // it is not empty, the title serves as the tvg-name fallback.
        val stringWithoutCommas = infoLine.substring(infoLine.lastIndexOf(COMMA).coerceAtLeast(0))
        // Starting from the end, the loop steps back over quotes that have a backslash before
        // them. For tvg-name="A, B" group-title="News",CNN it stops at the quote after News, so
        // the comma inside A, B is not taken as the title separator.
        var searchIndex = infoLine.length

        // find the last quote that is not escaped; the title starts after the next comma
        do {
            val sub = infoLine.substring(0, searchIndex)
            searchIndex = sub.lastIndexOf(QUOTE)
            // For an escaped quote, the last backslash-quote sits one position before it;
            // searchIndex then moves onto the backslash, and the next pass searches only the text
            // before it. With no quote at all, both indexes are -1, the test fails and searchIndex
            // stays -1.
            if (sub.lastIndexOf(ESCAPED_QUOTE) != searchIndex - 1) {
                break
            }
            --searchIndex
        } while (searchIndex > 0)

        // A negative start counts as 0, so without quotes this finds the first comma. A title such
        // as CNN, HD keeps its own comma because only the first comma after the last quote splits.
        // With no comma, titleIndex is -1 and the metaPart substring throws.
        val titleIndex = infoLine.indexOf(COMMA, searchIndex)
        entry.title = infoLine.substring(titleIndex + COMMA.length).trim { it <= ' ' }
        val metaPart = infoLine.substring(0, titleIndex)

        // The duration is the text before the first space, or the whole meta part when it has no
        // space, as in -1,CNN.
        var spaceIndex = metaPart.indexOf(SPACE)

        val length = metaPart.length
        if (spaceIndex == -1) spaceIndex = length
        entry.duration = metaPart.substring(0, spaceIndex).trim { it <= ' ' }

        // Attributes are read only when something follows that space. For -1,CNN nothing does, so
        // tvgId, tvgName, tvgLogo and groupTitle are not assigned.
        if (spaceIndex + 1 < length) {
            val metadata = metaPart.substring(spaceIndex + 1).trim { it <= ' ' }
            entry.tvgId = getAttribute(metadata, TVG_ID)
            var tvgName = getAttribute(metadata, TVG_NAME)
            if (tvgName == null) {
                tvgName = if (!stringWithoutCommas.equals(
                        "",
                        ignoreCase = true
                    )
                )
                    entry.title
                else
                    null
            }
            entry.tvgName = tvgName
            entry.tvgLogo = getAttribute(metadata, TVG_LOGO)
            // U+FFFD is what the UTF-8 reader puts in place of malformed bytes. It is stripped
            // from the group title only.
            entry.groupTitle = getAttribute(metadata, GROUP_TITLE)?.replace("\ufffd", "")

        }
        return entry
    }

    /**
     * Parses one chunk into live channels and inserts them in batches of 5000. Unlike the movie
     * and series paths, each piece runs inside its own try, so a failing parse or batch insert is
     * logged and the loop moves on. Only the final insertAll can throw to the caller.
     */
    private suspend fun parseMe247(
        mDatabase: PSDatabase,
        result: String,
        connectionId: Long,
        favouriteList: ArrayList<String>,
        parentalList: ArrayList<String>,
        catchUpList: ArrayList<String>,
        channelCatchUpList: ArrayList<String>
    ): Int {
        var count = 0
        val channelList: MutableList<LiveChannelModel> = ArrayList()
        try {
            val items = Pattern.compile(EXTINF_PREFIX).split(result)
            for (item in items) {
                try {
                    if (item.startsWith(EXTM3U_HEADER)) {
                        continue
                    }
                    if (PSApiRepository
                            .isValidEntry(item)
                    ) {
                        val entry = parseEntry(item)
                        // Counts every valid entry, including those without a URL, which are not
                        // inserted.
                        count++
                        if (entry.url != null && !entry.url.isNullOrLiteralNull()) {
                            channelList.add(
                                buildLiveChannel(
                                    entry,
                                    connectionId,
                                    favouriteList,
                                    parentalList,
                                    catchUpList,
                                    channelCatchUpList
                                )
                            )
                        }
                        if (channelList.size >= 5000) {
                            mDatabase.liveChannelDao.insertAll(channelList)
                            channelList.clear()
                        }
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        // The remaining channels are written outside the try, so an error from this insert
        // propagates.
        mDatabase.liveChannelDao.insertAll(channelList)
        channelList.clear()
        return count
    }

    /**
     * Reads the whole stream, imports it as 24/7 channels through parseMe247 and returns the
     * summed counts. movieCount is reset first, so channel numbers and placeholder names start at
     * 1 on each call.
     */
    suspend fun parseMe247Stream(
        mDatabase: PSDatabase,
        stream: InputStream,
        connectionId: Long,
        favouriteList: ArrayList<String>,
        parentalList: ArrayList<String>,
        catchUpList: ArrayList<String>,
        channelCatchUpList: ArrayList<String>
    ): Int {
        var buffer: StringBuffer
        var count = 0
        try {
            buffer = StringBuffer()
            movieCount = 0
            val charBuffer = CharArray(BUFFER_SIZE)
            val isr = InputStreamReader(stream, StandardCharsets.UTF_8)
            var bufferCount = 0
            while (true) {
                val read = isr.read(charBuffer, 0, charBuffer.size)
                if (read == -1) {
                    break
                }
                bufferCount += read
                buffer.append(String(charBuffer, 0, read))
                // The threshold counts the characters held since the last cut. After 1,024 full
                // reads, bufferCount is 8,388,608. The text before the last "#EXTINF:" is parsed,
                // and the tail, which may be an incomplete entry, becomes the new buffer.
                // bufferCount is set to the tail's length so that it counts toward the next cut.
                if (bufferCount >= BUFFER_LIMIT) {
                    // flush buffer
                    val beforeLastIndex = buffer.lastIndexOf(EXTINF_PREFIX)
                    count += parseMe247(
                        mDatabase,
                        buffer.substring(0, beforeLastIndex),
                        connectionId,
                        favouriteList,
                        parentalList,
                        catchUpList,
                        channelCatchUpList
                    )
                    buffer = StringBuffer(buffer.substring(beforeLastIndex))
                    bufferCount = buffer.length
                }
            }
            // load the rest of data
            count += parseMe247(
                mDatabase,
                buffer.toString(),
                connectionId,
                favouriteList,
                parentalList,
                catchUpList,
                channelCatchUpList
            )
        } catch (ex: Exception) {
            // A failed read or insert reaches the caller, which reports the import as failed.
            throw ex
        } finally {
            // The stream goes to StreamCloser.closeQuietly whether parsing ended normally or by an
            // exception.
            StreamCloser.closeQuietly(stream)
        }
        return count
    }

    /**
     * Uses the same chunked reading as parseMe247Stream and sends each chunk to insertIntoMovie
     * when isMovie is true, otherwise to insertIntoSeries. It does not reset movieCount, so num
     * values and placeholder names continue from where the last import on this object stopped.
     */
    suspend fun parseMovieOrSeries(
        mDatabase: PSDatabase,
        stream: InputStream,
        connectionId: Long,
        list: ArrayList<String>,
        list1: ArrayList<String>,
        list2: ArrayList<String>,
        isMovie: Boolean
    ): Int {
        var buffer: StringBuffer
        var count = 0
        try {
            buffer = StringBuffer()
            val charBuffer = CharArray(BUFFER_SIZE)
            val isr = InputStreamReader(stream, StandardCharsets.UTF_8)
            var bufferCount = 0
            while (true) {
                val read = isr.read(charBuffer, 0, charBuffer.size)
                if (read == -1) {
                    break
                }
                bufferCount += read
                buffer.append(String(charBuffer, 0, read))
                if (bufferCount >= BUFFER_LIMIT) {
                    // flush buffer
                    val beforeLastIndex = buffer.lastIndexOf(EXTINF_PREFIX)
                    // isMovie is fixed for the whole stream, so one call never mixes movies and
                    // series.
                    count += if (isMovie)
                        insertIntoMovie(
                            mDatabase,
                            buffer.substring(0, beforeLastIndex),
                            connectionId,
                            list,
                            list1,
                            list2
                        )
                    else
                        insertIntoSeries(
                            mDatabase,
                            buffer.substring(0, beforeLastIndex),
                            connectionId,
                            list,
                            list1,
                            list2
                        )
                    // As in parseMe247Stream, the entry at the cut and the text after it stay in
                    // the buffer for the next chunk or the final call.
                    buffer = StringBuffer(buffer.substring(beforeLastIndex))
                    bufferCount = buffer.length
                }
            }
            // load the rest of data
            count += if (isMovie)
                insertIntoMovie(
                    mDatabase,
                    buffer.toString(),
                    connectionId,
                    list,
                    list1,
                    list2
                )
            else
                insertIntoSeries(
                    mDatabase,
                    buffer.toString(),
                    connectionId,
                    list,
                    list1,
                    list2
                )
        } catch (ex: Exception) {
            // A failed read or insert reaches the caller, which reports the import as failed.
            throw ex
        } finally {
            // The stream is closed this way on both success and failure.
            StreamCloser.closeQuietly(stream)
        }
        return count
    }

}
