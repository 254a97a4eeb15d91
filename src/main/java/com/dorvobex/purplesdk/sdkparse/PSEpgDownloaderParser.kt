/*
 * Fetches an XMLTV programme guide for the active connection and keeps only programmes that start
 * yesterday, today or tomorrow in the configured time zone. It stores those programmes and their
 * descriptions through the EPG DAOs. startEpgService resets the shared counters, fills dates and
 * dateFormat, then picks a source from the login mode and connection type. The source is a form
 * POST to xmltv.php, a direct XML GET, or a .gz download that is decompressed to disk and read by
 * parseEpgFile. Both parse paths first delete the connection's stored rows, then walk the
 * pull-parser events and write matching rows as they go. Every outcome passes through
 * sendBroadcast, which records the refresh count on terminal statuses and reports to the listener
 * and a broadcast intent on the main thread.
 */
package com.dorvobex.purplesdk.sdkparse

import android.content.Intent
import android.net.Uri
import app.api.ApiUrls
import app.api.formatLongDate
import app.api.isBlankOrNull
import app.api.parseCompactTimestamp
import com.google.gson.Gson
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModelDescription
import com.dorvobex.purplesdk.sdkmodels.entity_models.RefreshDataModel
import com.dorvobex.purplesdk.sdkmodels.mode_code.ModelServerInfo
import com.dorvobex.purplesdk.sdknums.PSConnectionType
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.dorvobex.purplesdk.sdkretrofit.UserAgentProvider
import com.dorvobex.purplesdk.sdkutils.PSData
import com.dorvobex.purplesdk.sdkutils.PSReceiverManager
import com.dorvobex.purplesdk.sdkutils.SdkConstants
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.CipherSuite
import okhttp3.ConnectionSpec
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.TlsVersion
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory
import auth.AuthRepository
import auth.PreferenceKey
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import java.util.zip.GZIPInputStream
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSession

/**
 * Run state lives in mutable fields that are reset only when startEpgService launches, so they
 * always describe the most recent run. dateFormat must be set by that method before any parse
 * method runs, because the parse loops dereference it with !!.
 */
class PSEpgDownloaderParser(
    private val psDatabase: PSDatabase,
    private val psData: PSData
) :
    KoinComponent {

    private val className = PSEpgDownloaderParser::class.java.simpleName
    private val userAgent: UserAgentProvider by inject()
    /**
     * Programmes kept because their start date matched an entry in dates.
     */
    private var matchedCount: Long = 0
    /**
     * Every closed programme element, kept or not; sent as the total-programmes extra of each
     * broadcast.
     */
    private var programmeCount: Long = 0
    /**
     * Saved as the refresh count on terminal statuses. In parseEpgXml it also grows when
     * consecutive programmes of one channel leave a gap. For example, if the previous programme
     * ends at 10:00 and the next starts at 10:30, it grows by one before the date check, so it can
     * exceed matchedCount.
     */
    private var recordCount: Long = 0
    /**
     * Day strings in dateFormat's pattern and time zone; a programme is kept only if its formatted
     * start time equals one of these.
     */
    private var dates = ArrayList<String>()
    /**
     * Stays -1 until a run starts; each broadcast reports the current time minus this value as
     * elapsed time.
     */
    private var startTime = (-1).toLong()
    private var dateFormat: SimpleDateFormat? = null
    private var listener: CompletionListener? = null

    /**
     * Last path segment of the downloaded URL. It names the saved .gz file and, with ".xml"
     * appended, the decompressed file.
     */
    private var fileName: String? = null

    /**
     * True while a file is streaming or being parsed, and cleared on the main thread when a
     * terminal status is reported. It is volatile because the IO and main threads both write it.
     */
    @Volatile
    var downloading: Boolean = false

    /**
     * Each parse sets this true and loops only while it stays true. Setting it false from another
     * thread ends the loop at the next event; the rows gathered so far are still written and
     * COMPLETED is reported.
     */
    @Volatile
    var active: Boolean = false
    /**
     * SupervisorJob keeps one failed child from cancelling the scope; work runs on the IO
     * dispatcher because network and database calls block.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Filled by startEpgService before parseEpgXml runs; sent as form fields on a POST and in the
     * query string on a retry.
     */
    private var username: String = ""
    private var password: String = ""

    /**
     * Batch buffers that each parse replaces with fresh lists before reading.
     */
    private var programmes = ArrayList<EPGModel>()
    private var descriptions = ArrayList<EPGModelDescription>()

    /**
     * Fetches url with OkHttp and stream-parses the body as XMLTV. An epgType of 1 sends a
     * multipart POST with username and password; any other value sends a GET. Every exit reports
     * exactly one terminal status, and the response body is closed in finally.
     */
    private suspend fun parseEpgXml(url: String, epgType: Int, parseType: Int) {
        active = true
        var openResponse: Response? = null
        try {
            val parser: XmlPullParser = XmlPullParserFactory.newInstance().newPullParser()

            var inputStream: InputStream

            // A URL that is empty or lacks "http" fails before any network call; finally still
            // runs, with nothing to close.
            if (url.isEmpty() || !url.contains("http")) {
                sendBroadcast(ParseStatus.FAILED_URL_EMPTY)
                return
            }

            val requestBuilder = Request.Builder()
            requestBuilder.url(url)
            requestBuilder.addHeader("User-Agent", userAgent.userAgentCode)
            if (epgType == 1) {
                val requestBody = MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("username", username)
                    .addFormDataPart("password", password)
                    .build()
                requestBuilder.post(requestBody)
            } else {
                requestBuilder.get()
            }
            val request = requestBuilder.build()
            // The first spec limits https to the listed TLS versions and GCM suites. MODERN_TLS is
            // a wider fallback, and CLEARTEXT lets plain http guide URLs connect.
            val specs: MutableList<ConnectionSpec> = ArrayList()
            specs.add(
                ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                    .supportsTlsExtensions(true)
                    .tlsVersions(TlsVersion.TLS_1_2, TlsVersion.TLS_1_1, TlsVersion.TLS_1_0)
                    .cipherSuites(
                        CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256,
                        CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256,
                        CipherSuite.TLS_DHE_RSA_WITH_AES_128_GCM_SHA256,
                        CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_256_GCM_SHA384,
                        CipherSuite.TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384,
                        CipherSuite.TLS_DHE_RSA_WITH_AES_256_GCM_SHA384
                    )
                    .build()
            )
            specs.addAll(listOf(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT))
            // The hostname check delegates to the platform default verifier. Each timeout is three
            // minutes because a full guide can be large and slow to stream.
            val client = OkHttpClient.Builder()
                .hostnameVerifier(HostnameVerifier { hostname: String?, session: SSLSession? ->
                    HttpsURLConnection.getDefaultHostnameVerifier()
                        .verify(hostname, session)
                })
                .connectionSpecs(specs)
                .connectTimeout(3, TimeUnit.MINUTES)
                .writeTimeout(3, TimeUnit.MINUTES)
                .readTimeout(3, TimeUnit.MINUTES)
                .build()
            // This is a blocking execute, which is fine here only because the caller runs on the
            // IO dispatcher.
            val response = client.newCall(request).execute()
            openResponse = response
            // A response without a network response or a body is treated as empty and reported as
            // FAILED_RESPONSE_NULL.
            val isEmptyResponse = response.networkResponse == null || response.body == null
            if (isEmptyResponse) {
                sendBroadcast(ParseStatus.FAILED_RESPONSE_NULL)
                return
            }
            // A 401 is let through on purpose so the query-string retry below can run; any other
            // status besides 200 ends the parse.
            val statusCode = response.networkResponse!!.code
            if (statusCode != 200 && statusCode != 401) {
                sendBroadcast(ParseStatus.FAILED_STATUS_CODE)
                return
            }
            inputStream = response.body!!.byteStream()
            // Retry as a GET with the credentials in the query when the first request is refused or empty
            if (statusCode == 401 || response.body!!.contentLength() == 0L &&
                psData.connectionInfo.type != PSConnectionType.PLAYLIST &&
                psData.connectionInfo.type != PSConnectionType.ONESTREAM
            ) {
                // Because && binds tighter than ||, a 401 retries for every connection type, while
                // an empty body retries only when the type is neither PLAYLIST nor ONESTREAM.
                // contentLength is -1 when the length is unknown, so a chunked body never counts
                // as empty. The first response is closed before its connection is reused.
                response.close()
                // The portal URLs already end in "xmltv.php?", so the result reads like
                // host/xmltv.php?username=u&password=p.
                requestBuilder.url(url + "username=" + username + "&password=" + password)
                requestBuilder.get()
                val retryResponse = client.newCall(requestBuilder.build()).execute()
                // The retry response replaces the first one so that finally closes the body that
                // is actually being parsed.
                openResponse = retryResponse
                inputStream = retryResponse.body!!.byteStream()
            }
            parser.setInput(inputStream, "UTF-8")

            var eventType = parser.eventType
            var channel: EPGModel? = null
            var description: EPGModelDescription? = null
            var currentLog = ""
            // The connection's old guide rows are deleted before any new row is read. If parsing
            // fails partway, the tables hold only the batches already written.
            programmes = ArrayList()
            descriptions = ArrayList()
            val uid = psData.connectionInfo.uid
            psDatabase.epgDao.deleteByConnectionId(uid)
            psDatabase.epgDescriptionDao.deleteByConnection(uid)
            // RUNNING is not terminal, so it writes no refresh record and only sends the intent.
            sendBroadcast(ParseStatus.RUNNING)
            downloading = true
            while (eventType != XmlPullParser.END_DOCUMENT && active) {
                val name = parser.name
                when (eventType) {
                    XmlPullParser.START_TAG -> {
                        // A programme start tag opens a new model pair. The description copies the
                        // connection, times and channel so that both rows share the same key
                        // fields.
                        if (name.equals("programme", ignoreCase = true)) {
                            channel = EPGModel()
                            description = EPGModelDescription()

                            channel.connectionId = psData.connectionInfo.uid
                            channel.start_time = parseCompactTimestamp(parser.getAttributeValue(null, "start"))
                            channel.end_time = parseCompactTimestamp(parser.getAttributeValue(null, "stop"))
                            channel.epg_channel_id = parser.getAttributeValue(null, "channel")

                            description.connectionId = channel.connectionId
                            description.start_time = channel.start_time
                            description.end_time = channel.end_time
                            description.programme_date =
                                formatLongDate(channel.start_time)
                            description.epg_channel_id = channel.epg_channel_id
                        }
                    }
                    // Holds the most recent text node. A title or desc end tag reads it: for
                    // <title>News</title> the TEXT event "News" comes right before END_TAG title.
                    XmlPullParser.TEXT -> {
                        currentLog = parser.text
                    }
                    XmlPullParser.END_TAG -> {
                        if (name.equals("programme", ignoreCase = true)) {
                            if (channel != null) {
                                // This compares with the last buffered programme. After a batch
                                // flush the buffer is empty, so the first programme of the next
                                // batch is never compared.
                                if (programmes.size > 0) {
                                    val lastProgramme = programmes[programmes.size - 1]
                                    if (lastProgramme.epg_channel_id.equals(channel.epg_channel_id, ignoreCase = false) &&
                                        lastProgramme.end_time != channel.start_time
                                    ) {
                                        recordCount++
                                    }
                                }
                                // Only programmes starting on one of the requested dates are kept
                                if (dates.contains(dateFormat!!.format(channel.start_time))) {
                                    matchedCount++
                                    recordCount++
                                    programmes.add(channel)
                                    if (description != null) descriptions.add(description)
                                    // Clearing both models after a match stops later title or desc
                                    // tags from landing on a stored row. A programme that is not
                                    // kept stays referenced until the next programme start tag
                                    // replaces it.
                                    channel = null
                                    description = null
                                }
                                programmeCount++
                                if (programmes.size >= 5000) {
                                    // At 5000 buffered rows both lists are written and emptied to
                                    // bound memory. toList hands the DAO a separate list before
                                    // programmes is cleared.
                                    psDatabase.epgDao.insertAll(programmes.toList())
                                    psDatabase.epgDescriptionDao.insertAll(descriptions)
                                    programmes.clear()
                                    descriptions.clear()
                                }
                            }
                        } else if (name.equals("title", ignoreCase = true)) {
                            // description is created together with channel and cleared together
                            // with it, so whenever channel is set, description is set too.
                            if (channel != null) {
                                channel.programme_title = currentLog
                                description!!.programme_title = currentLog
                            }
                        } else if (name.equals("desc", ignoreCase = true)) {
                            if (channel != null) {
                                description!!.programme_desc = currentLog
                            }
                        }
                    }
                }
                eventType = parser.next()
            }
            // This writes the final partial batch of fewer than 5000 rows.
            if (programmes.isNotEmpty()) {
                psDatabase.epgDao.insertAll(programmes.toList())
                psDatabase.epgDescriptionDao.insertAll(descriptions)
                programmes.clear()
                descriptions.clear()
            }
            // COMPLETED is sent whether the document ended or active was turned off mid-stream.
            sendBroadcast(ParseStatus.COMPLETED)
        } catch (e: XmlPullParserException) {
            e.printStackTrace()
            sendBroadcast(ParseStatus.XML_PULL_PARSER_EXCEPTION)
        } catch (e: IOException) {
            e.printStackTrace()
            sendBroadcast(ParseStatus.IO_EXCEPTION)
        } catch (e: Exception) {
            e.printStackTrace()
            sendBroadcast(ParseStatus.EXCEPTION)
        } finally {
            openResponse?.body?.close()
        }
    }

    /**
     * Reports a parse status. For terminal statuses it first saves a refresh record on the calling
     * thread. It then switches to the main thread to notify the listener and send a broadcast
     * intent.
     */
    private suspend fun sendBroadcast(status: ParseStatus) {
        val statusCompletedOrFailed = status == ParseStatus.COMPLETED || status == ParseStatus.FAILED ||
                status == ParseStatus.XML_PULL_PARSER_EXCEPTION ||
                status == ParseStatus.IO_EXCEPTION ||
                status == ParseStatus.EXCEPTION ||
                status == ParseStatus.FAILED_DATES_EMPTY ||
                status == ParseStatus.FAILED_PARSING_EXCEPTION ||
                status == ParseStatus.FAILED_STATUS_CODE ||
                status == ParseStatus.FAILED_RESPONSE_NULL ||
                status == ParseStatus.FAILED_URL_EMPTY

        // The refresh record ties recordCount to this connection under the EPG stream type; Long
        // is narrowed to Int.
        if (statusCompletedOrFailed) {
            val refreshDataModel = RefreshDataModel()
            refreshDataModel.connectionId = psData.connectionInfo.uid
            refreshDataModel.streamType = PSStreamType.EPG
            refreshDataModel.count = recordCount.toInt()
            psDatabase.refreshDataDao.updateAndInsertRefreshData(refreshDataModel)
        }
        launchOnMain {
            // Reports the parser result to the listener as a numeric status code. Each listed
            // status clears downloading before notifying: COMPLETED sends 3, FAILED sends 9, the
            // specific failures send 16 to 23. Any other status sends nothing and leaves
            // downloading as it was. A null listener drops the report.
            when (status) {
                ParseStatus.COMPLETED -> {
                    downloading = false
                    listener?.onComplete(3)
                }
                ParseStatus.EXCEPTION -> {
                    val parserException = 16
                    downloading = false
                    listener?.onComplete(parserException)
                }
                ParseStatus.IO_EXCEPTION -> {
                    val parserException = 17
                    downloading = false
                    listener?.onComplete(parserException)
                }
                ParseStatus.XML_PULL_PARSER_EXCEPTION -> {
                    val parserException = 18
                    downloading = false
                    listener?.onComplete(parserException)
                }
                ParseStatus.FAILED_DATES_EMPTY -> {
                    val parserException = 19
                    downloading = false
                    listener?.onComplete(parserException)
                }
                ParseStatus.FAILED_PARSING_EXCEPTION -> {
                    val parserException = 20
                    downloading = false
                    listener?.onComplete(parserException)
                }
                ParseStatus.FAILED_STATUS_CODE -> {
                    val parserException = 21
                    downloading = false
                    listener?.onComplete(parserException)
                }
                ParseStatus.FAILED_RESPONSE_NULL -> {
                    val parserException = 22
                    downloading = false
                    listener?.onComplete(parserException)
                }
                ParseStatus.FAILED_URL_EMPTY -> {
                    val parserException = 23
                    downloading = false
                    listener?.onComplete(parserException)
                }
                ParseStatus.FAILED ->
                {
                    val failed = 9
                    downloading = false
                    listener?.onComplete(failed)
                }
                else -> {}
            }
            // The intent goes out for every status, RUNNING included. Categories and stations are
            // always 0 here; only elapsed time and programmeCount vary.
            PSReceiverManager.updateReceiver(
                Intent(SdkConstants.PARSE_STATUS).apply {
                    putExtra(SdkConstants.PSKEY_TOTAL_ELAPSED_TIME, System.currentTimeMillis() - startTime)
                    putExtra(SdkConstants.PSKEY_TOTAL_PROGRAMMES, programmeCount)
                    putExtra(SdkConstants.PSKEY_TOTAL_CATEGORIES, 0)
                    putExtra(SdkConstants.PSKEY_TOTAL_STATION, 0)
                    putExtra(SdkConstants.PSKEY_PARSE_STATUS, status)
                }
            )
        }
    }

    /**
     * Streams the gzip file into outputFilePath in 1024-byte chunks until read returns -1. The use
     * blocks close all three streams even on error, and the IOException reaches the caller.
     */
    @Throws(IOException::class)
    private fun decompressGzip(gzipFilePath: String, outputFilePath: String) {
        FileInputStream(gzipFilePath).use { inputStream ->
            GZIPInputStream(inputStream).use { gzipInputStream ->
                FileOutputStream(outputFilePath).use { outputStream ->
                    val buffer = ByteArray(1024)
                    while (true) {
                        val read = gzipInputStream.read(buffer)
                        if (read <= 0) {
                            break
                        }
                        outputStream.write(buffer, 0, read)
                    }
                }
            }
        }
    }

    /**
     * Decompresses the download to "<fileName>.xml" in the same directory and parses that file.
     * For example, "guide.xml.gz" becomes "guide.xml.gz.xml".
     */
    private suspend fun parseDownloadedFile(file: File, filePath: String, fileName: String?) {
        withContext(Dispatchers.IO) {
            val xmlFile = File(filePath, "$fileName.xml")
            decompressGzip(file.absolutePath, xmlFile.absolutePath)
            parseEpgFile(xmlFile)
        }
    }

    /**
     * Saves fileUrl into the app's files directory under its last path segment, then decompresses
     * and parses it. A download error reports IO_EXCEPTION and stops. Errors from decompressing
     * are not caught here and reach startEpgService's catch, which reports
     * FAILED_PARSING_EXCEPTION.
     */
    private suspend fun downloadAndParse(fileUrl: String) {
        withContext(Dispatchers.IO) {
            var count: Int
            active = true
            var openInput: InputStream? = null
            var openOutput: OutputStream? = null
            try {
                downloading = true
                val url = URL(fileUrl)
                val connection = url.openConnection()
                connection.connect()
                connection.contentLength

                // download the file
                val inputStream = url.openStream()
                openInput = inputStream
                // An 8 KB buffer sits over the raw URL stream; the copy loop below reads it in 1
                // KB chunks.
                val byteStream = BufferedInputStream(inputStream, 8192)

                // Output stream
                val filePath = PurpleSDK.sdkContext!!.filesDir.absolutePath
                val dirpath = File(filePath)
                if (!dirpath.exists()) {
                    dirpath.mkdir()
                }
                val uri = Uri.parse(url.toString())
                fileName = uri.lastPathSegment
                val f = File(dirpath.toString() + "/" + fileName)
                // Deleting the old file first makes file.exists() false below, so the stream opens
                // without append and starts empty.
                if (f.exists() && !f.isDirectory) {
                    f.delete()
                }

                val file = File(dirpath.toString() + "/" + fileName)
                val output: OutputStream = FileOutputStream(
                    file.absolutePath,
                    file.exists()
                )
                openOutput = output
                val data = ByteArray(1024)
                // read returns -1 at end of stream; every other count, including 0, is written as
                // is.
                while (byteStream.read(data).also { count = it } != -1) {
                    output.write(data, 0, count)
                }
                output.flush()
                output.close()
                byteStream.close()
            } catch (e: Exception) {
                // A failed download is reported, so the listener is not left waiting.
                e.printStackTrace()
                sendBroadcast(ParseStatus.IO_EXCEPTION)
                return@withContext
            } finally {
                openOutput?.close()
                openInput?.close()
            }
            // downloading is cleared between download and parse, and parseEpgFile sets it again.
            downloading = false
            val filePath = PurpleSDK.sdkContext!!.filesDir.absolutePath
            val dirpath = File(filePath)
            if (!dirpath.exists()) {
                dirpath.mkdir()
            }
            // The file is parsed only if it exists and is a regular file; otherwise the method
            // returns without reporting a status.
            val file = File(dirpath.toString() + "/" + fileName)
            if (file.exists() && !file.isDirectory) {
                parseDownloadedFile(file, filePath, fileName)
            }
        }

    }

    private suspend fun extractZip(dirPath: String, fileName: String?, apkFile: File) {
        withContext(Dispatchers.IO) {
            val file = File("$dirPath/${fileName!!.replace(".gz", "")}")
            parseEpgFile(file)
            downloading = true
            if (!file.exists()) {
                file.createNewFile()
            }
            decompressGzip(apkFile.absolutePath, file.absolutePath)
        }
    }

    /**
     * Cancelling the scope's job is permanent. Later startEpgService calls launch into a cancelled
     * scope, so their blocks never run.
     */
    fun cancelScope() {
        scope.coroutineContext.cancel(CancellationException("Cancel scope manually when OutOfMemoryException"))
    }

    /**
     * Returns at once; the run happens on the IO scope, and the result reaches listener on the
     * main thread through sendBroadcast. Counters, dates and listener are reset inside the
     * coroutine, before any network work.
     */
    fun startEpgService(listener: CompletionListener) {
        scope.launch {
            recordCount = 0
            programmeCount = 0
            matchedCount = 0
            this@PSEpgDownloaderParser.listener = listener
            dates.clear()
            startTime = System.currentTimeMillis()
            dateFormat = SimpleDateFormat("dd-MMM-yyyy", Locale.US)


            val timeZoneId = AuthRepository.getString(
                PreferenceKey.PS_KEY_SETTINGS_TIME_ZONE,
                SdkConstants.timeZoneId
            )
            val invoke = dateFormat!!
            // The time zone comes from the saved setting, with an SDK default.
            // TimeZone.getTimeZone falls back to GMT for an unknown id. The three dates added are
            // the day of startTime, the day 24 hours later and the day 24 hours earlier; a run at
            // noon on day D yields D, D+1 and D-1.
            invoke.timeZone = TimeZone.getTimeZone(timeZoneId)
            //now
            dates.add(invoke.format(startTime))
            //next 1 days
            dates.add(
                invoke.format(
                    System.currentTimeMillis() + 1 * 86400L * 1000
                )
            )
            //past 1 days
            dates.add(
                invoke.format(
                    (System.currentTimeMillis() / 1000 - 1 * 86400L) * 1000
                )
            )
            // dates always holds three entries at this point, so FAILED_DATES_EMPTY is reported
            // only when the SDK context is null.
            val sdkContext = PurpleSDK.sdkContext
            if (sdkContext != null && dates.isNotEmpty()){
                try {
                    // Code-login connections take their server details from the stored JSON. A
                    // livetv type of PORTAL posts credentials to xmltv.php; other types use
                    // livetv.epgurl.
                    if (psData.isCodeLogin()) {
                        val modelServerInfo = Gson().fromJson(
                            psData.connectionInfo.codeLoginData,
                            ModelServerInfo::class.java
                        )
                        val serverInfo = modelServerInfo.serverInfo
                        if (serverInfo.livetv.type.equals("PORTAL", ignoreCase = true)) {
                            val url = serverInfo.livetv.url + "/xmltv.php?"
                            username = serverInfo.livetv.username
                            password = serverInfo.livetv.password
                            parseEpgXml(url, 1, 1)
                        } else {
                            val epgUrl = serverInfo.livetv.epgurl
                            if (!epgUrl.isBlankOrNull()) {
                                if (epgUrl.contains(".gz")) {
                                    downloadAndParse(epgUrl)
                                } else {
                                    parseEpgXml(epgUrl, 0, 2)
                                }
                            } else {
                                sendBroadcast(ParseStatus.FAILED)
                            }
                        }
                    } else {
                        // Other logins route by connection type. PORTAL posts credentials,
                        // ONESTREAM gets a token URL, and every other type uses the stored epgUrl
                        // the same way as the code-login branch.
                        when(psData.connectionInfo.type){
                            PSConnectionType.PORTAL -> {
                                val url = psData.connectionInfo.domainUrl + "/xmltv.php?"
                                username = psData.connectionInfo.username ?: ""
                                password = psData.connectionInfo.password ?: ""
                                parseEpgXml(url, 1, 3)
                            }
                            PSConnectionType.ONESTREAM -> {
                                val url = ApiUrls.xmlEpgUrl(
                                    psData.connectionInfo.domainUrl ?: "",
                                    psData.connectionInfo.codeModeToken ?: ""
                                )
                                // ONESTREAM uses a GET, so these credentials are sent only if a
                                // 401 triggers the query-string retry.
                                username = psData.connectionInfo.username ?: ""
                                password = psData.connectionInfo.password ?: ""
                                parseEpgXml(url, 0, 5)
                            }
                            else -> {
                                val epgUrl = psData.connectionInfo.epgUrl ?: ""
                                if (!epgUrl.isBlankOrNull()) {
                                    if (epgUrl.contains(".gz")) {
                                        downloadAndParse(epgUrl)
                                    } else {
                                        parseEpgXml(epgUrl, 0, 4)
                                    }
                                } else {
                                    sendBroadcast(ParseStatus.FAILED)
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Exceptions not caught inside the branches land here, such as bad server JSON
                    // or a failed gzip decompression, and are reported as
                    // FAILED_PARSING_EXCEPTION.
                    e.printStackTrace()
                    sendBroadcast(ParseStatus.FAILED_PARSING_EXCEPTION)
                }
            } else {
                sendBroadcast(ParseStatus.FAILED_DATES_EMPTY)
            }
        }
    }

    /**
     * Builds a filler programme for channelId covering the given span, tied to the current
     * connection and titled "No Programme Found.".
     */
    private fun createPlaceholderModel(
        channelId: String,
        startTimeMillis: Long,
        endTimeMillis: Long,
    ): EPGModel {
        val placeholderModel = EPGModel()
        placeholderModel.connectionId = psData.connectionInfo.uid
        placeholderModel.start_time = startTimeMillis
        placeholderModel.end_time = endTimeMillis
        placeholderModel.programme_title = "No Programme Found."
        placeholderModel.epg_channel_id = channelId
        return placeholderModel
    }

    /**
     * Builds the description that pairs with createPlaceholderModel: same span, channel and title,
     * plus programme_date formatted from the start time.
     */
    private fun createPlaceholderDescription(
        channelId: String,
        startTimeMillis: Long,
        endTimeMillis: Long,
    ): EPGModelDescription {
        val placeholderDescription = EPGModelDescription()
        placeholderDescription.connectionId = psData.connectionInfo.uid
        placeholderDescription.start_time = startTimeMillis
        placeholderDescription.end_time = endTimeMillis
        placeholderDescription.programme_title = "No Programme Found."
        placeholderDescription.epg_channel_id = channelId
        placeholderDescription.programme_date = formatLongDate(startTimeMillis)
        return placeholderDescription
    }

    /**
     * Parses a decompressed XMLTV file from disk. It follows the same date filter as parseEpgXml,
     * but each kept programme is inserted on its own while descriptions are written in batches of
     * 5000. XML and I/O errors report FAILED; other exceptions reach the caller.
     */
    private suspend fun parseEpgFile(file: File) {
        withContext(Dispatchers.IO) {
            active = true
            try {
                downloading = true

                val factory = XmlPullParserFactory.newInstance()
                val parser = factory.newPullParser()
                FileInputStream(file).use { inputStream ->
                    parser.setInput(inputStream, "UTF-8")
                    var eventType = parser.eventType
                    var programme: EPGModel? = null
                    var description: EPGModelDescription? = null
                    var currentTag = ""

                    programmes = ArrayList()
                    descriptions = ArrayList()
                    val uid = psData.connectionInfo.uid
                    // As in the network path, the connection's rows are removed before reading, so
                    // a failed parse leaves only the rows already inserted.
                    psDatabase.epgDao.deleteByConnectionId(uid)
                    psDatabase.epgDescriptionDao.deleteByConnection(uid)

                    sendBroadcast(ParseStatus.RUNNING)

                    while (eventType != XmlPullParser.END_DOCUMENT && active) {
                        val tagName = parser.name

                        when (eventType) {
                            XmlPullParser.START_TAG -> {
                                if (tagName.equals("programme", ignoreCase = true)) {
                                    programme = EPGModel()

                                    programme.connectionId = psData.connectionInfo.uid
                                    programme.start_time =
                                        parseCompactTimestamp(
                                            parser.getAttributeValue(
                                                null,
                                                "start"
                                            )
                                        )
                                    programme.end_time =
                                        parseCompactTimestamp(
                                            parser.getAttributeValue(
                                                null,
                                                "stop"
                                            )
                                        )
                                    programme.epg_channel_id = parser.getAttributeValue(null, "channel")
                                    description = EPGModelDescription()
                                    description.connectionId = programme.connectionId
                                    description.start_time = programme.start_time
                                    description.end_time = programme.end_time
                                    description.programme_date = formatLongDate(programme.start_time)
                                    description.epg_channel_id = programme.epg_channel_id
                                }
                            }
                            XmlPullParser.TEXT -> {
                                currentTag = parser.text
                            }
                            XmlPullParser.END_TAG -> {
                                if (tagName.equals("programme", ignoreCase = true)) {
                                    if (programme != null) {
                                        val program = psDatabase.epgDao.getFirstTenEntries()
                                        val isEmpty = program.isEmpty()
                                        if (!isEmpty) {
                                            val lastAdded = psDatabase.epgDao.getLatest()
                                            if (lastAdded.epg_channel_id.equals(programme.epg_channel_id, ignoreCase = false) &&
                                                lastAdded.end_time != programme.start_time
                                            ) {
                                            }
                                        }

                                        // Insert the current programme when it starts on one of the requested dates
                                        if (dates.contains(dateFormat!!.format(programme.start_time))) {
                                            // Unlike parseEpgXml, recordCount grows only for kept
                                            // programmes here, so it equals matchedCount for this
                                            // run.
                                            matchedCount++
                                            recordCount++
                                            psDatabase.epgDao.insert(programme)
                                            if (description != null) descriptions.add(description)
                                        }
                                        programmeCount++
                                        if (descriptions.size >= 5000) {
                                            psDatabase.epgDescriptionDao.insertAll(descriptions)
                                            descriptions.clear()
                                        }
                                    }
                                } else if (tagName.equals("title", ignoreCase = true)) {
                                    // Safe calls let title and desc end tags outside any programme
                                    // pass with no effect before the first programme starts.
                                    programme?.programme_title = currentTag
                                    description?.programme_title = currentTag
                                } else if (tagName.equals("desc", ignoreCase = true)) {
                                    description?.programme_desc = currentTag
                                }
                            }
                        }

                        eventType = parser.next()
                    }
                }
            } catch (e: XmlPullParserException) {
                e.printStackTrace()
                sendBroadcast(ParseStatus.FAILED)
                return@withContext
            } catch (e: IOException) {
                e.printStackTrace()
                sendBroadcast(ParseStatus.FAILED)
                return@withContext
            }
            if (programmes.isNotEmpty()) database@ run {
                psDatabase.epgDao.insertAll(programmes.toList())
            }
            programmes.clear()
            // This writes the final batch of descriptions. COMPLETED follows even when active
            // stopped the loop early.
            if (descriptions.isNotEmpty()) {
                psDatabase.epgDescriptionDao.insertAll(descriptions)
            }
            descriptions.clear()
            sendBroadcast(ParseStatus.COMPLETED)
        }
    }

}
