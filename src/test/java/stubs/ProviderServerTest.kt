package stubs

import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The stand-in provider answers as the SDK's parsers expect (the same OkHttp multipart the SDK sends). */
@RunWith(RobolectricTestRunner::class)
class ProviderServerTest {
    private val server = ProviderServer()
    private val client = OkHttpClient()
    private lateinit var base: String

    @Before
    fun start() {
        server.start(0)
        base = server.baseUrl()
    }

    @After
    fun stop() = server.stop()

    private fun get(path: String): Pair<Int, String> =
        client.newCall(Request.Builder().url(base + path).build()).execute().use { it.code to it.body!!.string() }

    private fun post(path: String, vararg form: Pair<String, String>): Pair<Int, String> {
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
        form.forEach { body.addFormDataPart(it.first, it.second) }
        return client.newCall(Request.Builder().url(base + path).post(body.build()).build()).execute()
            .use { it.code to it.body!!.string() }
    }

    @Test
    fun xtreamPanel() {
        val login = JSONObject(post("/player_api.php", "username" to "demo", "password" to "demo123").second)
        assertEquals(1, login.getJSONObject("user_info").getInt("auth"))
        assertEquals("Active", login.getJSONObject("user_info").getString("status"))
        assertEquals(server.port().toString(), login.getJSONObject("server_info").getString("port"))
        val wrong = JSONObject(get("/player_api.php?username=demo&password=wrong").second)
        assertEquals(0, wrong.getJSONObject("user_info").getInt("auth"))
        assertEquals("Expired", JSONObject(get("/player_api.php?username=old&password=old123").second)
            .getJSONObject("user_info").getString("status"))

        val sports = JSONArray(post("/player_api.php", "username" to "demo", "password" to "demo123",
            "action" to "get_live_streams", "category_id" to "2").second)
        assertEquals(2, sports.length())
        assertEquals("2", sports.getJSONObject(0).getString("category_id"))
        assertEquals(3, JSONArray(get("/player_api.php?username=demo&password=demo123&action=get_live_categories").second).length())
        assertEquals(4, JSONArray(get("/player_api.php?username=demo&password=demo123&action=get_vod_streams").second).length())
        val info = JSONObject(get("/player_api.php?username=demo&password=demo123&action=get_series_info&series_id=301").second)
        assertEquals(3, info.getJSONObject("episodes").getJSONArray("1").length())
        val catchup = JSONObject(get("/player_api.php?username=demo&password=demo123&action=get_simple_data_table&stream_id=101").second)
        val listings = catchup.getJSONArray("epg_listings")
        assertTrue((0 until listings.length()).any { listings.getJSONObject(it).getInt("has_archive") == 1 })
    }

    @Test
    fun guidePlaylistAndConfig() {
        val xml = post("/xmltv.php?", "username" to "demo", "password" to "demo123").second
        assertTrue(xml.contains("<programme start=") && xml.contains("channel=\"news.stub\""))
        assertEquals(401, post("/xmltv.php?", "username" to "demo", "password" to "x").first)
        val m3u = get("/get.php?username=demo&password=demo123&type=m3u_plus&output=ts").second
        assertTrue(m3u.startsWith("#EXTM3U"))
        assertTrue(m3u.contains("group-title=\"News\",Stub News\n$base/live/demo/demo123/101.ts"))
        assertTrue(m3u.contains("$base/series/demo/demo123/3011.mkv"))
        val dns = JSONObject(get(ProviderServer.CONFIG_PATH).second).getJSONArray("dnsArray")
        assertEquals(base, dns.getJSONObject(0).getString("mUrl"))
    }

    @Test
    fun oneStreamPanel() {
        assertTrue(post("/play/b2c/v1/auth", "username" to "old", "password" to "old123").second.contains("Line is expired"))
        val token = JSONObject(post("/play/b2c/v1/auth", "username" to "demo", "password" to "demo123").second)
            .getString("auth_token")
        assertEquals(2, JSONObject(get("/play/b2c/v1/categories/series?token=$token").second).getJSONArray("content").length())
        assertEquals(5, JSONObject(get("/play/b2c/v1/content/live?token=$token").second).getJSONArray("content").length())
        val newer = JSONObject(get("/play/b2c/v1/content/movie?updated_at_gt=2024-03-01T00%3A00%3A00&token=$token").second)
        assertEquals(2, newer.getJSONArray("content").length())
        assertEquals(401, get("/play/b2c/v1/content/live?token=nope").first)
    }
}
