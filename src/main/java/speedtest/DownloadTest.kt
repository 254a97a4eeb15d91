/*
 * Measures download speed on a background thread: run fetches three test images of growing size
 * one after another, and a Transfer counts their bytes against the time since the start. Other
 * threads poll instantRate while it runs, then isFinished and finalRate; the volatile fields let
 * those threads see the worker's writes.
 */
package speedtest

import java.net.URL

/** Downloads the server's test images from its folder; rates are in Mbps. */
class DownloadTest(private val folderUrl: String) : Thread() {
    private val transfer = Transfer()

    override fun run() = transfer.measure {
        for (size in listOf(350, 750, 1500)) {
            // The name is appended with no separator, so folderUrl should end with '/'; size 350
            // gives random350x350.jpg.
            URL("${folderUrl}random${size}x$size.jpg").openStream().use { input ->
                val buffer = ByteArray(16 * 1024)
                while (true) {
                    val n = input.read(buffer)
                    if (n < 0) break
                    transfer.add(n)
                }
            }
        }
    }

    fun instantRate() = transfer.rate()

    fun finalRate() = transfer.finalRate

    fun isFinished() = transfer.finished
}

/** Counts the bytes of one transfer against the time since its start. */
internal class Transfer {
    @Volatile
    private var start = 0L

    @Volatile
    private var bytes = 0L

    @Volatile
    var finalRate = 0.0

    @Volatile
    var finished = false

    fun add(n: Int) {
        bytes += n
    }

    fun rate(): Double {
        val seconds = (System.nanoTime() - start) / 1e9
        // Example: 3,000,000 bytes after 2 s gives 3e6 * 8 / 1e6 / 2 = 12 Mbps.
        return if (start == 0L || seconds <= 0) 0.0 else bytes * 8 / 1e6 / seconds
    }

    fun measure(block: () -> Unit) {
        start = System.nanoTime()
        try {
            block()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // A failing block is logged, not rethrown, so finalRate still counts the bytes read before
        // the failure.
        finalRate = rate()
        finished = true
    }
}
