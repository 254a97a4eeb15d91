/*
 * Times count small requests to the host, one after another, on its own thread. A failed request
 * is logged and skipped, so avgRtt is the mean over successes only, and it stays 0.0 when none
 * succeed or count is 0.
 */
package speedtest

import java.net.HttpURLConnection
import java.net.URL

/** Times count small requests to the server's host; instantRtt is the last one, avgRtt their mean (ms). */
class PingTest(private val host: String, private val count: Int) : Thread() {
    @Volatile
    var avgRtt = 0.0
        private set

    @Volatile
    private var lastRtt = 0.0

    @Volatile
    private var finished = false

    override fun run() {
        var total = 0.0
        var done = 0
        repeat(count) {
            try {
                // The timing spans the connection, the full read and the disconnect.
                val start = System.nanoTime()
                (URL("http://$host/speedtest/latency.txt").openConnection() as HttpURLConnection).apply {
                    connectTimeout = 5000
                    readTimeout = 5000
                    inputStream.use { it.readBytes() }
                    disconnect()
                }
                // Example: 4,200,000 ns gives 4.2 ms.
                lastRtt = (System.nanoTime() - start) / 1e6
                total += lastRtt
                done++
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (done > 0) avgRtt = total / done
        finished = true
    }

    fun instantRtt() = lastRtt

    fun averageRtt() = avgRtt

    fun isFinished() = finished
}
