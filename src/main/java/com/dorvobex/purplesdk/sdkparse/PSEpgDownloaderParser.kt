package com.dorvobex.purplesdk.sdkparse

import com.dorvobex.purplesdk.sdkretrofit.UserAgentProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.io.File

class PSEpgDownloaderParser : KoinComponent {

    private val userAgentProvider: UserAgentProvider by inject()

    /**
     * Decompresses into dirPath under the name with ".gz" removed, so "epg.xml.gz" becomes
     * "epg.xml". A null fileName throws NullPointerException.
     */
    private suspend fun extractZip(dirPath: String, fileName: String?, apkFile: File) {
        withContext(Dispatchers.IO) {
            val file = File("$dirPath/${fileName!!.replace(".gz", "")}")
            epgParseAsync(file)
            isDownloading = true
            // The target is created only if absent; an existing file is kept, not deleted first.
            if (!file.exists()) {
                file.createNewFile()
            }
            gunzipUnchecked(apkFile.absolutePath, file.absolutePath)
        }
    }

    // Reports the parser result to the listener as a numeric status code
    private suspend fun sendBroadcast(status: EpgDownloadStatus) {
        // Runs on the main dispatcher so the listener is called there.
        withContext(Dispatchers.Main) {
            // Each listed status clears isDownloading before notifying: COMPLETED sends 3, FAILED
            // sends 9, the specific failures send 16 to 23. Any other status sends nothing and
            // leaves isDownloading as it was. A null list drops the report.
            when (status) {
                EpgDownloadStatus.COMPLETED -> {
                    isDownloading = false
                    list?.onComplete(3)
                }
                EpgDownloadStatus.EXCEPTION -> {
                    val parserException = 16
                    isDownloading = false
                    list?.onComplete(parserException)
                }
                EpgDownloadStatus.IO_EXCEPTION -> {
                    val parserException = 17
                    isDownloading = false
                    list?.onComplete(parserException)
                }
                EpgDownloadStatus.XML_PULL_PARSER_EXCEPTION -> {
                    val parserException = 18
                    isDownloading = false
                    list?.onComplete(parserException)
                }
                EpgDownloadStatus.FAILED_DATES_EMPTY -> {
                    val parserException = 19
                    isDownloading = false
                    list?.onComplete(parserException)
                }
                EpgDownloadStatus.FAILED_PARSING_EXCEPTION -> {
                    val parserException = 20
                    isDownloading = false
                    list?.onComplete(parserException)
                }
                EpgDownloadStatus.FAILED_STATUS_CODE -> {
                    val parserException = 21
                    isDownloading = false
                    list?.onComplete(parserException)
                }
                EpgDownloadStatus.FAILED_RESPONSE_NULL -> {
                    val parserException = 22
                    isDownloading = false
                    list?.onComplete(parserException)
                }
                EpgDownloadStatus.FAILED_URL_EMPTY -> {
                    val parserException = 23
                    isDownloading = false
                    list?.onComplete(parserException)
                }
                EpgDownloadStatus.FAILED ->
                {
                    val failed = 9
                    isDownloading = false
                    list?.onComplete(failed)
                }
                else -> {}
            }
        }
    }
}
