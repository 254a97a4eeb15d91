/*
 * Reads the service's config XML for the client's position, then the static server list, filling
 * maps that callers read through the getters. Only finished is volatile, and the getters return
 * the live HashMaps, so callers should read them after isFinished is true.
 */
package speedtest

import com.alletec.player.utils.Prefs
import constants.PrefKey
import org.w3c.dom.Element
import java.net.URL
import javax.xml.parsers.DocumentBuilderFactory

/**
 * Reads this client's position and the list of test servers from the speed-test service (the setting
 * PrefKey.KEY_SPEED_TEST_URL). Servers are keyed from 1; each detail list is latitude, longitude, name,
 * country, sponsor, id and host.
 */
class SpeedTestTask : Thread() {
    private val urls = HashMap<Int, String>()
    private val details = HashMap<Int, List<String>>()
    private var latitude = 0.0
    private var longitude = 0.0

    @Volatile
    private var finished = false

    override fun run() {
        // The page names are appended directly, so the stored base URL must end with '/', as the
        // default does.
        val base = Prefs.getString(PrefKey.KEY_SPEED_TEST_URL, "https://www.speedtest.net/")
        try {
            // Only the first client element is read. A missing element or a non-numeric lat or lon
            // throws, which leaves the position at 0.0 and no servers.
            val client = read("${base}speedtest-config.php").getElementsByTagName("client").item(0) as Element
            latitude = client.getAttribute("lat").toDouble()
            longitude = client.getAttribute("lon").toDouble()
            val servers = read("${base}speedtest-servers-static.php").getElementsByTagName("server")
            for (i in 0 until servers.length) {
                val s = servers.item(i) as Element
                // Keys start at 1, so the third server element is key 3.
                urls[i + 1] = s.getAttribute("url")
                // A missing attribute gives an empty string in its slot, so every list keeps seven
                // entries.
                details[i + 1] = listOf("lat", "lon", "name", "country", "sponsor", "id", "host").map { s.getAttribute(it) }
            }
        } catch (e: Exception) {
            // Parsing stops at the failure; servers added before it stay, and finished is still
            // set.
            e.printStackTrace()
        }
        finished = true
    }

    private fun read(url: String) =
        URL(url).openStream().use { DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(it).documentElement }

    fun isFinished() = finished

    fun serverUrls(): HashMap<Int, String> = urls

    fun serverDetails(): HashMap<Int, List<String>> = details

    fun selfLatitude() = latitude

    fun selfLongitude() = longitude
}
