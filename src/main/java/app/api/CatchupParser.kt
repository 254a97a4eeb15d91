package app.api

import android.util.Base64
import com.dorvobex.purplesdk.sdkmodels.CatchupShowModel
import com.dorvobex.purplesdk.sdkmodels.PSCountryModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdknums.PSConnectionType
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.dorvobex.purplesdk.sdknums.PSPlaylistType
import com.dorvobex.purplesdk.sdkutils.PSConfig
import org.json.JSONArray
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * Parsers for the panel and login-backend JSONs. Field names are the panel's (Xtream-codes
 * player_api.php for catch-up; the code/MAC/QR backends for playlists).
 */
object CatchupParser {

    /**
     * Catch-up listing ({epg_listings:[{title, description (Base64), start, end, start_timestamp,
     * stop_timestamp, has_archive}]}): the archived shows grouped by their day (yyyy-MM-dd in
     * timeZoneId).
     */
    fun parse(
        response: JSONObject,
        streamId: String,
        tvArchiveId: String,
        timeZoneId: String
    ): HashMap<String, ArrayList<CatchupShowModel>> {
        val result = HashMap<String, ArrayList<CatchupShowModel>>()
        val listings = response.optJSONArray("epg_listings") ?: return result
        val dayFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        dayFormat.timeZone = TimeZone.getTimeZone(timeZoneId)
        for (i in 0 until listings.length()) {
            val item = listings.optJSONObject(i) ?: continue
            if (item.optInt("has_archive") != 1) continue
            val show = CatchupShowModel()
            show.title = decode(item.optStringOrEmpty("title"))
            show.description = decode(item.optStringOrEmpty("description"))
            show.start = item.optStringOrEmpty("start")
            show.end = item.optStringOrEmpty("end")
            show.start_timestamp = item.optStringOrEmpty("start_timestamp")
            show.stop_timestamp = item.optStringOrEmpty("stop_timestamp")
            show.stream_id = streamId
            show.tv_archive_id = tvArchiveId
            val day = dayFormat.format(item.optLong("start_timestamp") * 1000)
            result.getOrPut(day) { ArrayList() }.add(show)
        }
        return result
    }

    /** The first country whose name occurs in the category name, or an empty model. */
    fun findCountryByName(countries: List<PSCountryModel>, categoryName: String): PSCountryModel =
        countries.firstOrNull {
            !it.country_name.isNullOrEmpty() && categoryName.contains(it.country_name!!, ignoreCase = true)
        } ?: PSCountryModel()

    /** The country whose code equals the category id, or an empty model. */
    fun findCountryById(countries: List<PSCountryModel>, categoryId: String): PSCountryModel =
        countries.firstOrNull { it.country_code.equals(categoryId, ignoreCase = true) } ?: PSCountryModel()

    /** Fusion playlists (data.playlist_name[]) of one device code. */
    fun parsePlaylistNames(playlists: JSONArray, deviceCode: String): ArrayList<ConnectionInfoModel> =
        parseConnectionList(playlists, PSLoginType.ACTIVATE_DEVICE, deviceCode)

    /** Playlists of the code / MAC / device backends (data[]). */
    fun parseConnectionList(
        connections: JSONArray,
        loginType: PSLoginType = PSLoginType.MAC_KEY,
        code: String = ""
    ): ArrayList<ConnectionInfoModel> {
        val list = ArrayList<ConnectionInfoModel>()
        for (i in 0 until connections.length()) {
            val item = connections.optJSONObject(i) ?: continue
            list.add(parseConnection(item, loginType, code))
        }
        return list
    }

    /** QR code and user-id/PIN logins ({xstream:[...], m3u:[...]}). */
    fun parsePlaylists(json: JSONObject, builder: PSConfig): ArrayList<ConnectionInfoModel> {
        val list = ArrayList<ConnectionInfoModel>()
        val loginType = builder.loginType ?: PSLoginType.DEFAULT
        val code = builder.loginCode ?: ""
        json.optJSONArray("xstream")?.let { arr ->
            for (i in 0 until arr.length()) {
                arr.optJSONObject(i)?.let { list.add(parseConnection(it, loginType, code, "xstream")) }
            }
        }
        json.optJSONArray("m3u")?.let { arr ->
            for (i in 0 until arr.length()) {
                arr.optJSONObject(i)?.let { list.add(parseConnection(it, loginType, code, "m3u")) }
            }
        }
        return list
    }

    /** Register answers: 1 when status is true, 1 or "success"; otherwise 0 (or the number sent). */
    fun parseResponseCode(json: JSONObject): Int = when (val status = json.opt("status")) {
        is Boolean -> if (status) 1 else 0
        is Number -> status.toInt()
        is String -> if (status.equals("success", true) || status.equals("true", true) || status == "1") 1 else 0
        else -> 0
    }

    /**
     * One playlist item: {id, playlist_name, type ("xstream"/"m3u"), url, username, password,
     * epg_url}.
     */
    private fun parseConnection(
        item: JSONObject,
        loginType: PSLoginType,
        code: String,
        defaultType: String = "xstream"
    ): ConnectionInfoModel {
        val model = ConnectionInfoModel()
        model.playlistId = item.optStringOrEmpty("id")
        model.playlistName = item.optStringOrEmpty("playlist_name")
        model.domainUrl = item.optStringOrEmpty("url")
        model.username = item.optStringOrEmpty("username")
        model.password = item.optStringOrEmpty("password")
        model.epgUrl = item.optStringOrEmpty("epg_url")
        model.loginType = loginType
        model.loginCode = code
        model.lastLoginDate = System.currentTimeMillis()
        if (item.optString("type", defaultType).equals("m3u", ignoreCase = true)) {
            model.type = PSConnectionType.PLAYLIST
            model.playlistType = PSPlaylistType.M3U
        } else {
            model.type = PSConnectionType.PORTAL
            model.playlistType = PSPlaylistType.XSTREAM
        }
        return model
    }

    /** Xtream sends catch-up titles and descriptions Base64-encoded. */
    private fun decode(value: String): String = String(Base64.decode(value, Base64.DEFAULT), Charsets.UTF_8)
}
