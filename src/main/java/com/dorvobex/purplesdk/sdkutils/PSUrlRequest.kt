/*
 * Builds playback and timeshift URLs from the connection details of the injected session. A stream
 * id that already contains "http" passes through each stream builder unchanged. Otherwise the
 * login mode picks the host and credentials. Code login parses codeLoginData JSON into
 * ModelServerInfo and reads a per-content server entry. ONESTREAM prefers the first playing link
 * from the media or episode model, then a token path. Other logins put domainUrl, username and
 * password into the path. A null result means a missing extension under the checks shown, an
 * unsupported stream type under code login, or a start time that could not be formatted.
 */
package com.dorvobex.purplesdk.sdkutils

import com.google.gson.Gson
import com.dorvobex.purplesdk.sdkmodels.CatchupShowModel
import com.dorvobex.purplesdk.sdkmodels.Episodes
import com.dorvobex.purplesdk.sdkmodels.MediaInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModelDescription
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModelForSc
import com.dorvobex.purplesdk.sdkmodels.mode_code.ModelServerInfo
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.dorvobex.purplesdk.sdknums.PSStreamType
import app.api.formatMinutes
import app.api.isBlankOrNull
import app.api.reformatDate
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class PSUrlRequest : KoinComponent {

    /**
     * Koin resolves this on the first read of session, and later reads return the same PSData
     * instance.
     */
    private val sessionLazy: Lazy<PSData> = inject()
    val session: PSData
        get() = sessionLazy.value

    /**
     * Builds a URL for one title. Under code login it needs a non-blank extension and always uses
     * the movie server entry, whatever streamType is. Under ONESTREAM it uses the model's first
     * playing link, then the suffix of containerExtension, then extension. Other logins use the
     * credential path on domainUrl.
     */
    fun buildStreamUrl(
        streamType: PSStreamType,
        streamId: String,
        extension: String?,
        containerExtension: String?,
        model: MediaInfoModel? = null
    ): String? {

        var finalUrl: String? = streamId
        // Ids that already carry a full address are returned unchanged
        if (!streamId.contains("http")) {
            if (session.isCodeLogin()) {

                if (extension.isBlankOrNull()) return null

                val data = Gson().fromJson(session.connectionInfo.codeLoginData, ModelServerInfo::class.java)
                finalUrl = "${data.serverInfo.movie.url}/${streamType.nm}/${data.serverInfo.movie.username}/${data.serverInfo.movie.password}/${streamId}.${extension}"
            } else {
                if (session.connectionInfo.loginType == PSLoginType.ONESTREAM) {
                    // Any non-null first link is used as the result as it stands, without adding
                    // an extension or credentials.
                    val firstLink = model?.playingLinkList?.firstOrNull()?.link
                    if (firstLink != null) {
                        finalUrl = model?.playingLinkList?.firstOrNull()?.link
                    } else {
                        if (containerExtension != null) {
                            // Takes the text after the last dot: "film.mkv" gives "mkv". With no
                            // dot it gives the whole text. An empty result selects the credential
                            // path below.
                            val segment = containerExtension.substringAfterLast('.')

                            if (segment != "") {
                                // The token path has no credentials. With containerExtension
                                // "film.mkv", id "42" and token "t", it gives
                                // "<domainUrl>/play/link/42/t.mkv".
                                finalUrl = "${session.connectionInfo.domainUrl}/play/link/$streamId/${session.connectionInfo.codeModeToken}.$segment"
                            } else {
                                finalUrl = "${session.connectionInfo.domainUrl}/${streamType.nm}/${session.connectionInfo.username}/${session.connectionInfo.password}/${streamId}.$segment"
                            }

                        } else {
                            finalUrl = "${session.connectionInfo.domainUrl}/${streamType.nm}/${session.connectionInfo.username}/${session.connectionInfo.password}/${streamId}.${extension}"
                        }
                    }
                } else {
                    finalUrl = "${session.connectionInfo.domainUrl}/${streamType.nm}/${session.connectionInfo.username}/${session.connectionInfo.password}/${streamId}.${extension}"
                }
            }
        }
        return finalUrl
    }

    /**
     * Under code login, the server entry is chosen by streamType, and any other type gives null.
     * Under ONESTREAM, VOD returns the model's first link and SERIES returns the episode's first
     * link. Without such a link, either type needs a non-blank extension.
     */
    fun buildVodStreamUrl(
        streamType: PSStreamType,
        streamId: String,
        extension: String?,
        model: MediaInfoModel? = null,
        episodes: Episodes? = null
    ): String? {

        var finalUrl: String? = streamId
        if (!streamId.contains("http")) {
            if (session.isCodeLogin()) {
                // The extension is checked before the JSON is parsed, so a blank extension never
                // reaches the when below.
                if (extension.isBlankOrNull()) return null

                val data = Gson().fromJson(session.connectionInfo.codeLoginData, ModelServerInfo::class.java)
                // LIVE uses livetv, VOD uses movie, SERIES uses show, and _247 uses jsonMember247,
                // each with its own host, user and password.
                when (streamType) {
                    PSStreamType.LIVE   -> finalUrl = "${data.serverInfo.livetv.url}/${streamType.nm}/${data.serverInfo.livetv.username}/${data.serverInfo.livetv.password}/$streamId.${extension}"
                    PSStreamType.VOD    -> finalUrl = "${data.serverInfo.movie.url}/${streamType.nm}/${data.serverInfo.movie.username}/${data.serverInfo.movie.password}/$streamId.${extension}"
                    PSStreamType.SERIES -> finalUrl = "${data.serverInfo.show.url}/${streamType.nm}/${data.serverInfo.show.username}/${data.serverInfo.show.password}/$streamId.${extension}"
                    // _247 puts the fixed segment "live" in the path instead of streamType.nm.
                    PSStreamType._247   -> finalUrl = "${data.serverInfo.jsonMember247.url}/live/${data.serverInfo.jsonMember247.username}/${data.serverInfo.jsonMember247.password}/$streamId.${extension}"
                    else -> finalUrl = null
                }
            } else {
                if (session.connectionInfo.loginType == PSLoginType.ONESTREAM) {
                    when (streamType) {
                        PSStreamType.VOD    -> {
                            // The return inside let leaves the whole function. A found link
                            // therefore skips both the extension check and the URL assembly below.
                            model?.playingLinkList?.firstOrNull()?.link?.let { return it }
                            if (extension.isBlankOrNull()) return null
                        }
                        PSStreamType.SERIES -> {
                            episodes?.playingLinkList?.firstOrNull()?.link?.let { return it }
                            if (extension.isBlankOrNull()) return null
                        }
                        else -> {}
                    }

                    // VOD and SERIES reach this line only when no playing link was found and the
                    // extension is non-blank. Every other stream type reaches it with no extension
                    // check.
                    finalUrl = "${session.connectionInfo.domainUrl}/${streamType.nm}/${session.connectionInfo.username}/${session.connectionInfo.password}/${streamId}.${extension}"
                } else {
                    finalUrl = "${session.connectionInfo.domainUrl}/${streamType.nm}/${session.connectionInfo.username}/${session.connectionInfo.password}/${streamId}.${extension}"
                }
            }
        }

        return finalUrl
    }

    /**
     * Under code login there is no extension check, unlike the two builders above. Under
     * ONESTREAM, LIVE uses the token path, and SERIES prefers the episode's first link and then
     * needs a non-blank extension.
     */
    fun buildSeriesStreamUrl(
        streamType: PSStreamType,
        streamId: String,
        extension: String?,
        episodes: Episodes? = null
    ): String? {
        var finalUrl: String? = streamId
        if (!streamId.contains("http")) {
            if (session.isCodeLogin()) {
                val data = Gson().fromJson(session.connectionInfo.codeLoginData, ModelServerInfo::class.java)
                when (streamType) {
                    PSStreamType.LIVE   -> finalUrl = "${data.serverInfo.livetv.url}/${streamType.nm}/${data.serverInfo.livetv.username}/${data.serverInfo.livetv.password}/$streamId.$extension"
                    PSStreamType.VOD    -> finalUrl = "${data.serverInfo.movie.url}/${streamType.nm}/${data.serverInfo.movie.username}/${data.serverInfo.movie.password}/$streamId.$extension"
                    PSStreamType.SERIES -> finalUrl = "${data.serverInfo.show.url}/${streamType.nm}/${data.serverInfo.show.username}/${data.serverInfo.show.password}/$streamId.$extension"
                    PSStreamType._247   -> finalUrl = "${data.serverInfo.jsonMember247.url}/live/${data.serverInfo.jsonMember247.username}/${data.serverInfo.jsonMember247.password}/$streamId.$extension"
                    else -> finalUrl = null
                }
            } else {
                if (session.connectionInfo.loginType == PSLoginType.ONESTREAM) {
                    if (streamType == PSStreamType.LIVE) {
                        // Under ONESTREAM, a live stream is addressed by token rather than
                        // credentials: "<domainUrl>/play/link/<id>/<codeModeToken>.<extension>".
                        finalUrl = "${session.connectionInfo.domainUrl}/play/link/$streamId/${session.connectionInfo.codeModeToken}.$extension"
                    } else {
                        if (streamType == PSStreamType.SERIES) {

                            // A found episode link is returned at once, so the extension check is
                            // skipped.
                            episodes?.playingLinkList?.firstOrNull()?.link?.let { return it }
                            if (extension.isBlankOrNull()) return null

                            finalUrl = "${session.connectionInfo.domainUrl}/${streamType.nm}/${session.connectionInfo.username}/${session.connectionInfo.password}/$streamId.$extension"
                        } else {
                            finalUrl = "${session.connectionInfo.domainUrl}/${streamType.nm}/${session.connectionInfo.username}/${session.connectionInfo.password}/$streamId.$extension"
                        }
                    }
                } else {
                    finalUrl = "${session.connectionInfo.domainUrl}/${streamType.nm}/${session.connectionInfo.username}/${session.connectionInfo.password}/${streamId}.${extension}"
                }
            }
        }
        return finalUrl
    }

    /**
     * Builds a catch-up URL from the show's start text and its start and stop timestamps. isV2
     * selects the timeshift.php query form; otherwise the path form ending in ".ts" is used, or a
     * token archive path when a token is present.
     */
    fun buildCatchupUrl(catchup: CatchupShowModel, isV2: Boolean, extension: String?): String? {
        // The timestamps are divided by 60 to get minutes, so start 3600 and stop 7200 give a
        // duration of 60.
        val totalMinutes = (catchup.stop_timestamp - catchup.start_timestamp) / 60
        val formattedDate = catchup.start.reformatDate()
        // This returns null before the session is read when reformatDate cannot convert the start
        // text.
        if (formattedDate == null) return null

        if (isV2) {
            return if (session.isCodeLogin()) {
                // Catch-up under code login always uses the livetv server entry.
                val data = Gson().fromJson(session.connectionInfo.codeLoginData, ModelServerInfo::class.java).serverInfo.livetv
                "${data.url}/streaming/timeshift.php?username=${data.username}&password=${data.password}&stream=${catchup.stream_id}&start=$formattedDate&duration=$totalMinutes"
            } else {
                "${session.connectionInfo.domainUrl}/streaming/timeshift.php?username=${session.connectionInfo.username}&password=${session.connectionInfo.password}&stream=${catchup.stream_id}&start=$formattedDate&duration=$totalMinutes"
            }
        } else {
            return if (session.isCodeLogin()) {
                val data = Gson().fromJson(session.connectionInfo.codeLoginData, ModelServerInfo::class.java).serverInfo.livetv
                "${data.url}/timeshift/${data.username}/${data.password}/${totalMinutes}/$formattedDate/${catchup.stream_id}.ts"
            } else {

                // Without a codeModeToken, the credential path is used, for example
                // "<domainUrl>/timeshift/u/p/60/<start>/42.ts". With a token, the archive is
                // addressed by tv_archive_id and the URL ends in the caller's extension.
                if (session.connectionInfo.codeModeToken.isNullOrBlank()) {
                    "${session.connectionInfo.domainUrl}/timeshift/${session.connectionInfo.username}/${session.connectionInfo.password}/${totalMinutes}/$formattedDate/${catchup.stream_id}.ts"
                } else {
                    "${session.connectionInfo.domainUrl}/play/link_archive/${catchup.tv_archive_id}/${session.connectionInfo.codeModeToken}/$formattedDate/duration_${totalMinutes}.$extension"
                }
            }
        }
    }

    /**
     * Builds the same two URL shapes as buildCatchupUrl, but for a programme guide entry. The
     * stream id comes from the caller, the times are millisecond values and there is no token
     * branch.
     */
    fun buildEpgUrl(epg: EPGModelDescription, streamId: String, isV2: Boolean): String? {
        // The span is divided by 60000, so a 1,800,000 ms programme gives 30 minutes.
        val totalMinutes = (epg.end_time - epg.start_time) / (1000 * 60)

        // formatMinutes turns the millisecond start into the start text, and a null result ends
        // the build with null.
        val formattedTime: String? = formatMinutes(epg.start_time)
        if (formattedTime == null) return null

        if (isV2) {
            return if (session.isCodeLogin()) {
                val data = Gson().fromJson(session.connectionInfo.codeLoginData, ModelServerInfo::class.java).serverInfo.livetv
                "${data.url}/streaming/timeshift.php?username=${data.username}&password=${data.password}&stream=${streamId}&start=$formattedTime&duration=$totalMinutes"
            } else {
                "${session.connectionInfo.domainUrl}/streaming/timeshift.php?username=${
                    session.connectionInfo.username
                }&password=${session.connectionInfo.password}&stream=${
                    streamId
                }&start=$formattedTime&duration=$totalMinutes"
            }
        } else {
            return if (session.isCodeLogin()) {
                val data = Gson().fromJson(session.connectionInfo.codeLoginData, ModelServerInfo::class.java).serverInfo.livetv
                "${data.url}/timeshift/${data.username}/${data.password}/${totalMinutes}/$formattedTime/${streamId}.ts"
            } else {
                "${session.connectionInfo.domainUrl}/timeshift/${session.connectionInfo.username}/${session.connectionInfo.password}/${totalMinutes}/$formattedTime/${streamId}.ts"
            }
        }
    }

    /**
     * Builds URLs in the same shapes as buildEpgUrl, also from millisecond start and end times,
     * but the stream id comes from the model's stream_id.
     */
    fun buildLiveChannelUrl(epg: LiveChannelModelForSc, isV2: Boolean): String? {
        val totalMinutes = (epg.end_time - epg.start_time) / (1000 * 60)

        val formattedTime: String? = formatMinutes(epg.start_time)
        if (formattedTime == null) return null

        if (isV2) {
            return if (session.isCodeLogin()) {
                val data = Gson().fromJson(session.connectionInfo.codeLoginData, ModelServerInfo::class.java).serverInfo.livetv
                "${data.url}/streaming/timeshift.php?username=${data.username}&password=${data.password}&stream=${epg.stream_id}&start=$formattedTime&duration=$totalMinutes"
            } else {
                "${session.connectionInfo.domainUrl}/streaming/timeshift.php?username=${session.connectionInfo.username}&password=${session.connectionInfo.password}&stream=${epg.stream_id}&start=$formattedTime&duration=$totalMinutes"
            }
        } else {
            return if (session.isCodeLogin()) {
                val data = Gson().fromJson(session.connectionInfo.codeLoginData, ModelServerInfo::class.java).serverInfo.livetv
                "${data.url}/timeshift/${data.username}/${data.password}/${totalMinutes}/$formattedTime/${epg.stream_id}.ts"
            } else {
                "${session.connectionInfo.domainUrl}/timeshift/${session.connectionInfo.username}/${session.connectionInfo.password}/${totalMinutes}/$formattedTime/${epg.stream_id}.ts"
            }
        }
    }
}
