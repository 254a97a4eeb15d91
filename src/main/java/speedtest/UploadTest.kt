/*
 * Measures upload speed on its own thread by POSTing a 256 KiB zero-filled block four times, 1 MiB
 * in all, and counting each 16 KiB write in a Transfer. Callers poll it as they poll DownloadTest.
 */
package speedtest

import java.net.HttpURLConnection
import java.net.URL

/** Posts blocks of data to the server's upload URL; rates are in Mbps. */
class UploadTest(private val uploadUrl: String) : Thread() {
    private val transfer = Transfer()

    override fun run() = transfer.measure {
        val block = ByteArray(256 * 1024)
        repeat(4) {
            (URL(uploadUrl).openConnection() as HttpURLConnection).apply {
                doOutput = true
                requestMethod = "POST"
                setFixedLengthStreamingMode(block.size)
                outputStream.use { out ->
                    for (i in block.indices step 16 * 1024) {
                        out.write(block, i, 16 * 1024)
                        transfer.add(16 * 1024)
                    }
                }
                // Reading the response completes each POST before the next one starts.
                inputStream.use { it.readBytes() }
                disconnect()
            }
        }
    }

    fun instantRate() = transfer.rate()

    fun finalRate() = transfer.finalRate

    fun isFinished() = transfer.finished
}
