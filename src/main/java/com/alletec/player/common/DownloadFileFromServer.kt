/*
 * Downloads a file over HTTP into app storage or a user-picked document tree, reporting progress
 * and the result through callbacks. Building the object starts the work: init checks the URL, then
 * either shows a progress dialog and downloads once it appears, or, for recordings, downloads
 * without a dialog. For a recording of an m3u8 playlist, FetchPlaylist reads the playlist into
 * playlistLines, follows the highest-bandwidth variant, then passes each segment URL to
 * startDownload, which launches a coroutine on the IO dispatcher. The url and fileName fields are
 * rewritten along the way, and downloadJob keeps only the most recently launched coroutine.
 */
package com.alletec.player.common

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.net.Uri
import android.os.AsyncTask
import android.os.Environment
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import com.example.purpleiptv.AppResources
import com.alletec.player.utils.AppLogger
import com.alletec.player.utils.Prefs
import com.alletec.player.utils.UtilMethods
import constants.PrefKey
import dialogs.showProgressDialog
import java.io.BufferedInputStream
import java.io.BufferedReader
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listeners.DialogProgressListener
import androidx.documentfile.provider.DocumentFile

/**
 * onCancelUpdateListener runs when the progress dialog is cancelled. onCompleteListener receives
 * the written File, or null when nothing usable was written.
 */
class DownloadFileFromServer(

    var activity: Activity?,
    var url: String?,
    var recording: Boolean,
    var fileName: String?,
    var retryCount: Int,
    var apkMode: Boolean,
    var onCancelUpdateListener: () -> Unit,
    var onCompleteListener: (File?) -> Unit

) {

    companion object {
        const val LOG_TAG_PREFIX = "DownloadFileFromServer_"
        const val BANDWIDTH_TAG = "BANDWIDTH"
    }

    /**
     * Each call to downloadApkInCoroutine replaces this job, so cancelDownload stops only the
     * latest download.
     */
    private var downloadJob: Job? = null

    private var progressDialog: Dialog? = null

    /**
     * Filled by FetchPlaylist with the raw playlist lines and cleared before a variant playlist is
     * fetched.
     */
    private var playlistLines: MutableList<String>? = null

    private fun isOnline(): Boolean {
        return false
    }

    private fun onConnected() {
    }

    /**
     * Construction alone starts the download, so callers need no separate start call.
     */
    init {
        startIfValid()
    }

    private fun startIfValid() {
        AppLogger.logErrorWithTag("app1234_status", url.toString())
        if (activity == null || url == null || url.equals(
                "",
                ignoreCase = true
            ) || (!url!!.contains(
                "http://"
            ) && !url!!.contains("https://"))
        ) {
            // nothing to download
        } else {
            dispatchDownload()
        }
    }

    /**
     * Because isOnline returns false, control reaches startDownloadWithDialog.
     */
    private fun dispatchDownload() {
        if (isOnline()) {
            onConnected()
        } else {
            AppLogger.logErrorWithTag("Else", "Else")
            startDownloadWithDialog()
        }
    }

    /**
     * Recordings go without a dialog: m3u8 URLs go through the playlist path and others start at
     * once. Other downloads wait for the dialog's onShow, so the progress views exist before bytes
     * arrive.
     */
    private fun startDownloadWithDialog() {
        if (recording) {
            if (url != null && url!!.contains("m3u8")) {
                prepareM3u8Download()
            } else
                startDownload(null, null)
        } else {
            progressDialog = activity!!.showProgressDialog(
                object :
                    DialogProgressListener {
                    override fun onShow(dialog: Dialog, progressBar: ProgressBar, progressText: TextView) {
                        startDownload(progressBar, progressText)
                    }

                    // Cancelling notifies the caller first and then stops the running coroutine.
                    override fun onCancel(dialog: Dialog) {
                        onCancelUpdateListener()
                        cancelDownload()
                    }
                }
            )
        }

    }

    /**
     * Picks a free output name. If "rec.mp4" already exists in the storage folder, the name
     * becomes "rec_<current millis>.mp4"; otherwise it becomes "rec.mp4".
     */
    private fun prepareM3u8Download() {
        val externalStoragePublicDirectory =
            Environment.getExternalStorageDirectory().absolutePath + "/" + activity!!.getString(
                AppResources.Strings.storage_folder_name
            )

        val fromFile = File(
            externalStoragePublicDirectory
        )

        if (File(fromFile.toString() + "/" + fileName + ".mp4").exists())
            fileName = fileName + "_" + System.currentTimeMillis() + ".mp4"
        else
            fileName = "$fileName.mp4"
        playlistLines = mutableListOf()
        // Fetching runs in the background, and onPostExecute continues the chain.
        FetchPlaylist().execute()
    }

    /**
     * The completion callback dismisses the dialog when one exists and then forwards the file, or
     * null, to onCompleteListener.
     */
    private fun startDownload(progressBar: ProgressBar?, progressText: TextView?) {

        AppLogger.logErrorWithTag("app1234_1111 from coroutine :: ", url.toString())
        activity?.let {
            downloadApkInCoroutine(it, progressBar, progressText, url ?: "") { file ->
                progressDialog?.dismiss()
                onCompleteListener(file)
            }
        }
    }

    fun cancelDownload() {
        downloadJob?.cancel()
    }

    @SuppressLint("SetTextI18n")
    fun downloadApkInCoroutine(
        mContext: Context,
        progressBar: ProgressBar?,
        progressText: TextView?,
        downloadUrl: String,
        onResponse: (File?) -> Unit
    ) {

        progressBar?.progress = 0
        progressText?.text = "0%"

        // All network and file work runs on the IO dispatcher. UI updates switch to Main inside
        // the loop.
        downloadJob = CoroutineScope(Dispatchers.IO).launch {

            var count: Int
            var outputStream: OutputStream? = null
            var input: BufferedInputStream? = null
            var total: Long = 0
            var apkFile: File? = null

            val file = "/" + mContext.getString(AppResources.Strings.storage_folder_name)

            try {
                val url = URL(downloadUrl)
                val connection = url.openConnection() as HttpURLConnection
                connection.connect()

                val statusCode = connection.responseCode
                AppLogger.logErrorWithTag("app1234_status", statusCode.toString())

                // Only 200 and 301 pass. Any other status reports null and ends the coroutine
                // before any file is created.
                if (!(statusCode == HttpURLConnection.HTTP_OK || statusCode == HttpURLConnection.HTTP_MOVED_PERM)) {
                    onResponse(null)
                    return@launch
                }

                val lengthOfFile = connection.contentLength

                // download the file
                input = BufferedInputStream(url.openStream(), 8192)

                val dir = UtilMethods.getSavePath(mContext, file)

                // Recordings go to the folder saved under KEY_RECORDING_STORAGE_URL; other
                // downloads go to the path built from the storage folder name.
                val dirFile: File = if (recording) {
                    File(Prefs.getString(PrefKey.KEY_RECORDING_STORAGE_URL))
                } else {
                    File(dir)
                }

                AppLogger.logErrorWithTag("app1234_getPath", dirFile.absolutePath)
                AppLogger.logErrorWithTag("app1234_dirFile.exists()", dirFile.exists().toString())


                // mkdir creates only the last directory level, so a missing parent leaves the
                // folder uncreated.
                if (!dirFile.exists()) {
                    AppLogger.logErrorWithTag(
                        "app1234_createFile", dirFile.mkdir().toString()
                    )
                }


                var fileNameFromUrl: String? = null
                if (recording) {
                    fileNameFromUrl = fileName
                } else {

                    // In apkMode ".apk" is always appended, so "app" becomes "app.apk". Otherwise
                    // ".apk" is added only when the segment lacks it.
                    fileNameFromUrl = Uri.parse(url.toString()).lastPathSegment.plus(if (apkMode) ".apk" else "")
                    if (!apkMode) {
                        if (!fileNameFromUrl.contains(".apk"))
                            fileNameFromUrl = "$fileNameFromUrl.apk"

                    }

                }
                AppLogger.logErrorWithTag("app1234_file_name", fileNameFromUrl.toString())

                // A path containing "emulated" is written as a plain file. Any other path goes
                // through the document tree saved under KEY_EXTERNAL_STORAGE_URL.
                if (dirFile.absolutePath.contains("emulated")) {
                    val file = File(dirFile.toString() + "/" + fileNameFromUrl)
                    if (file.exists() && !file.isDirectory) {
                        file.delete()
                    }

                    apkFile = File(dirFile.toString() + "/" + fileNameFromUrl)
                    // The existing file was deleted just above, so apkFile.exists() is false here
                    // and the stream truncates rather than appends.
                    outputStream = FileOutputStream(apkFile.absolutePath, apkFile.exists())
                } else {

                    val externalStorageUrl = Prefs.getString(PrefKey.KEY_EXTERNAL_STORAGE_URL)
                    val document = DocumentFile.fromTreeUri(
                        mContext, Uri.parse(externalStorageUrl)
                    )


                    AppLogger.logErrorWithTag("app1234_document", document.toString())

                    if (document != null && fileNameFromUrl != null) {
                        try {
                            // In this branch apkFile stays null, so onResponse later receives null
                            // even after a full write.
                            val documentFile = document.createFile("video/MP2T", fileNameFromUrl)
                            AppLogger.logErrorWithTag("app1234_apkFile", documentFile.toString())

                            if (documentFile != null) {
                                // Open the output stream
                                outputStream = mContext.contentResolver.openOutputStream(documentFile.uri)
                            }
                        } catch (e: Exception) {

                            AppLogger.logErrorWithTag("app1234_ee1111", e.toString())

                        }
                    }

                }

                AppLogger.logErrorWithTag("app1234_outputStream", outputStream.toString())

                // Covers a missing tree document, a failed createFile and the exception caught
                // above.
                if (outputStream == null) {
                    onResponse(null)
                    return@launch
                }


                val data = ByteArray(8192)
                while ((input.read(data).also { count = it }) != -1) {
                    total += count.toLong()

                    withContext(Dispatchers.Main) {

                        // With a length of 8192 and 4096 bytes read, this gives "50". A length of
                        // -1 gives an empty string, which switches the bar to indeterminate.
                        val progressPercentage =
                            if (lengthOfFile != -1) ((total * 100) / lengthOfFile).toString() else ""

                        if (!progressPercentage.equals("", ignoreCase = true)) {
                            progressBar?.progress = progressPercentage.toInt()
                            progressText?.text = "$progressPercentage%"

                        } else {
                            progressBar?.isIndeterminate = true
                            progressText?.visibility = View.GONE
                        }
                    }

                    // Write the output bytes
                    outputStream!!.write(data, 0, count)
                }
                outputStream?.flush()

                outputStream?.close()
                input?.close()

                onResponse(apkFile)

            } catch (ex: Exception) {
                onResponse(null)
                AppLogger.logErrorWithTag("app1234_Error:", ex.toString())
            } finally {
                // Closes the streams again in case an exception skipped the closes above; errors
                // from a second close are swallowed.
                runCatching { outputStream?.close() }
                runCatching { input?.close() }
            }

        }
    }

    /**
     * Runs once per playlist level: first the master playlist, then the chosen variant, whose
     * segments are then downloaded.
     */
    @SuppressLint("StaticFieldLeak")
    inner class FetchPlaylist : AsyncTask<String?, Void?, Boolean>() {
        var hasBandwidth: Boolean = false
        var maxBandwidth: Long = 0
        /**
         * Index of the line after the highest BANDWIDTH tag, which in a master playlist holds that
         * variant's URI.
         */
        var bestIndex: Int = 0
        private var playlistUrl: URL? = null

        override fun onPreExecute() {
            super.onPreExecute()
            Toast.makeText(
                activity,
                activity!!.getString(AppResources.Strings.fetching_playlist_message),
                Toast.LENGTH_LONG
            ).show()
        }

        override fun doInBackground(vararg params: String?): Boolean {
            var `in`: BufferedReader? = null
            try {
                playlistUrl = URL(url)

                `in` = BufferedReader(InputStreamReader(playlistUrl!!.openStream()))

                var line: String?
                var lineIndex = 0
                while ((`in`.readLine().also { line = it }) != null) {
                    playlistLines!!.add(line!!)
                    if (line!!.contains(BANDWIDTH_TAG)) {
                        hasBandwidth = true
                    }

                    if (hasBandwidth && line!!.contains(BANDWIDTH_TAG)) {
                        try {
                            // The value starts after the 10 characters of "BANDWIDTH=" and ends at
                            // the next comma or the line end.
                            // "#EXT-X-STREAM-INF:BANDWIDTH=1280000,RESOLUTION=640x360" gives
                            // 1280000.
                            val separatorIndex = line!!.lastIndexOf("BANDWIDTH=") + 10
                            var separatorEndIndex = line!!.indexOf(",", separatorIndex)
                            if (separatorEndIndex < 0 || separatorEndIndex < separatorIndex) {
                                separatorEndIndex = line!!.length
                            }
                            val bw = line!!.substring(separatorIndex, separatorEndIndex)
                            val bandwidth = bw.toLong()
                            maxBandwidth = max(bandwidth, maxBandwidth)
                            // Equal bandwidths also pass this test, so among ties the later
                            // variant wins.
                            if (bandwidth == maxBandwidth) {
                                bestIndex = lineIndex + 1
                            }
                        } catch (e: NumberFormatException) {
                            // not a number, go on with the next line
                        }
                    }

                    lineIndex++
                }
                `in`.close()
            } catch (ex: IOException) {
                ex.printStackTrace()
            } finally {
                runCatching { `in`?.close() }
            }
            // The return value only mirrors hasBandwidth, which onPostExecute reads directly.
            return hasBandwidth
        }

        override fun onPostExecute(result: Boolean) {
            if (hasBandwidth) {
                val url = resolveUrl(url, playlistLines!![bestIndex])
                if (url != null) {
                    this@DownloadFileFromServer.url = url
                    playlistLines!!.clear()

                    // A new task starts with hasBandwidth false, so a variant playlist without
                    // BANDWIDTH tags falls through to segment downloads.
                    FetchPlaylist().execute()
                    return
                }
            }

            // An empty list means the fetch failed or returned nothing, so the caller gets null.
            if (playlistLines!!.isEmpty()) {
                onCompleteListener(null)
                return
            }
            downloadSegments()
        }

        /**
         * Lines that are blank or start with "#" are tags and are skipped. Every other line is
         * treated as a segment URI.
         */
        private fun downloadSegments() {
            for (i in playlistLines!!.indices) {
                val line = (playlistLines!![i] as String).trim { it <= ' ' }
                if (line.isEmpty() || line.startsWith("#")) {
                    continue
                }

                var resolvedUrl = line
                if (!resolvedUrl.startsWith("http")) {
                    // The base comes from the current url. After the first segment, this is the
                    // previous segment's address, which shares its directory.
                    resolvedUrl = getBaseUrl(url) + resolvedUrl
                }

                // startDownload reads the url field, so it must be set before each call.
                this@DownloadFileFromServer.url = resolvedUrl

                this@DownloadFileFromServer.startDownload(null, null)

            }
        }

        private fun resolveUrl(parentUrl: String?, line: String): String? {
            if (!line.startsWith("http")) {
                return getBaseUrl(parentUrl) + line
            }
            return line
        }

        private fun getBaseUrl(url: String?): String {
            val index = url!!.lastIndexOf('/')
            return url.substring(0, index + 1)
        }
    }


}
