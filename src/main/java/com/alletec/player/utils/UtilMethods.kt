/*
 * Holds process-wide helpers: lazily built media3 data sources, date and time formatting, device
 * and codec reports, and an ads switch. getOrInitDataSourceFactory builds the data source chain on
 * demand. It pulls in the HTTP factory and then the cache, and the cache in turn needs the storage
 * directory and the database provider. Each getter is synchronized on the companion and keeps its
 * first result in a static field, so the first caller's context and user agent fix the setup for
 * the rest of the process. The formatting helpers use the device's default locale and time zone,
 * and some of them reuse shared formatter fields.
 */
package com.alletec.player.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.media3.common.util.UnstableApi
import androidx.media3.common.util.Util
import androidx.media3.database.DatabaseProvider
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.HttpDataSource
import androidx.media3.datasource.cache.Cache
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.NoOpCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import buildconfig.FeatureFlags
import constants.PrefKey
import java.io.File
import java.net.CookieHandler
import java.net.CookieManager
import java.net.CookiePolicy
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

@UnstableApi
 class UtilMethods {
    companion object {
        /** The plans the billing service reports bought; the purchase screen hands its list on. */
        var purchasedPlans: List<String> = emptyList()

        /** Whether ads are on: the build's ads flag, until the billing service reports a purchase. */
        fun getAdsSetting(): Boolean = FeatureFlags.isAdsEnabled() && purchasedPlans.isEmpty()


        /**
         * These fields are null until the matching getOrInit method first runs. After that the
         * same instance is returned, whatever context or user agent later calls pass.
         */
        private var dataSourceFactory: DataSource.Factory? = null
        private var httpDataSourceFactory: HttpDataSource.Factory? = null
        /**
         * A single SimpleCache per folder is required, because media3 locks the cache folder and
         * throws if a second instance opens it, so this field must be shared and not recreated.
         */
        private var cache: Cache? = null
        private var storageDir: File? = null
        private var databaseProvider: DatabaseProvider? = null

        private val actionsTable = "actions"
        private val trackedActionsTable = "tracked_actions"
        /**
         * Used as the name of the cache's subfolder under the storage directory.
         */
        private val downloadsTable = "downloads"

        const val MODE_NONE = 0
        const val MODE_ONE = 1

        /**
         * The output is fourteen digits, year down to seconds, then a space and the zone offset,
         * such as +0100.
         */
        private val compactDateFormat = SimpleDateFormat("yyyyMMddHHmmss Z")
        private val dayFormat = SimpleDateFormat("dd-MM-yyyy")
        private var lastText = ""

        private val googleLicence = "Google Licence\n"
        private val apkLicence = "Apk Licence\n"
        private val apkLicenceCopy = apkLicence

        /**
         * Kotlin's infix and binds tighter than !=, so this masks the debuggable bit out of the
         * app's flags and tests it for non-zero.
         */
        fun isDebuggable(context: Context): Boolean {
            return 0 != context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE
        }

        /**
         * Only NameNotFoundException maps to false; any other exception from the package manager
         * propagates to the caller.
         */
        fun isPackageInstalled(mContext: Context, uri: String): Boolean {
            val pm = mContext.packageManager
            return try {
                pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
        }

        /**
         * Reads go to the cache first and then to the upstream factory. The null sink factory
         * means fetched data is not written into the cache. FLAG_IGNORE_CACHE_ON_ERROR sends the
         * rest of a request upstream after a cache read error.
         */
        @SuppressLint("RestrictedApi")
        fun buildDownloadManager(dataSourceFactory: DataSource.Factory, cache: Cache): CacheDataSource.Factory {
            return CacheDataSource.Factory()
                .setCache(cache)
                .setUpstreamDataSourceFactory(dataSourceFactory)
                .setCacheWriteDataSinkFactory(null)
                .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
        }

        /**
         * Any one sign is enough: the hardware name contains goldfish, ro.kernel.qemu is set to
         * anything, or the model is exactly sdk. If the reflective read in getSystemProperty
         * throws, the result is false.
         */
        fun isRunningOnEmulator(): Boolean {
            try {
                val hardware = getSystemProperty("ro.hardware")
                val goldfish = hardware.contains("goldfish")
                val qemu = getSystemProperty("ro.kernel.qemu")
                val emulator = qemu.isNotEmpty()
                val sdk = "sdk" == getSystemProperty("ro.product.model")
                if (emulator || goldfish || sdk) {
                    return true
                }
            } catch (e: Exception) {
                return false // Best effort
            }

            return false
        }

        /**
         * Takes Unix seconds as a string, and uses the current time when the value is null or
         * empty. The value is multiplied by 1000 to get milliseconds, so "1500" becomes 1500000
         * ms, then formatted in the device zone. A non-numeric string throws
         * NumberFormatException.
         */
        fun formatTimestamp(timeStamp: String?): String? {
            var tStamp = timeStamp
            if (tStamp == null || tStamp.equals("", ignoreCase = true))
                tStamp = (System.currentTimeMillis() / 1000).toString()

            val sdf = SimpleDateFormat("dd-MMM-yyyy HH:mm:ss", Locale.getDefault())
            sdf.timeZone = TimeZone.getDefault()
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = java.lang.Long.parseLong(tStamp!!)
            return sdf.format(Date(java.lang.Long.parseLong(tStamp) * 1000))
        }

        /**
         * Returns null when dateString is null or fails to parse; the ParseException is printed,
         * not rethrown. Otherwise the parsed date is rewritten with outputFormat. Both patterns
         * use the default locale.
         */
        fun convertDateFormat(
            dateString: String?, inputFormat: String, outputFormat: String
        ): String? {

            var date: Date? = null
            dateString?.let {
                val sdf = SimpleDateFormat(inputFormat)
                try {
                    date = sdf.parse(it)
                } catch (e: ParseException) {
                    e.printStackTrace()
                }


                val dateFormat = SimpleDateFormat(outputFormat)
                // This return leaves convertDateFormat itself, not just the let block, so the
                // final return null is reached only for null input.
                return date?.let { parsed -> dateFormat.format(parsed) }
            }
            return null
        }


        /**
         * Builds a text block framed by dashed lines, with Build fields and the codec list. The
         * version lines are fixed text, not read from the installed package.
         */
        fun buildDeviceInfo(): String {
            return "\n\n\n\n-----------------------------------------------------------------------------------------------------------" + "\n" + "Version Name : 7.0" + "\n" + "Version Code : 7" + "\n" + "SDK : " + Build.VERSION.SDK_INT + "\n" + "CODENAME : " + Build.VERSION.CODENAME + "\n" + "BOARD : " + Build.BOARD + "\n" + "BRAND : " + Build.BRAND + "\n" + "MANUFACTURER : " + Build.MANUFACTURER + "\n" + "DEVICE : " + Build.DEVICE + "\n" + "DISPLAY : " + Build.DISPLAY + "\n" + "HOST : " + Build.HOST + "\n" + "ID : " + Build.ID + "\n" + "- - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -" + "\n" + "CODECS INFO : " + "\n" + getCodecsInfo() + "\n" + "- - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -" + "\n" + "MODEL : " + Build.MODEL + "\n" + "PRODUCT : " + Build.PRODUCT + "\n" + "TAGS : " + Build.TAGS + "\n" + "TYPE : " + Build.TYPE + "\n" + "USER : " + Build.USER + "\n" + "-----------------------------------------------------------------------------------------------------------" + "\n\n\n\n"
        }

        /**
         * ALL_CODECS also includes codecs not meant for regular playback. Each codec becomes one
         * line with its MIME types, joined with a comma and a newline. Any exception leaves the
         * result as an empty string.
         */
        @SuppressLint("BlockedPrivateApi")
        fun getCodecsInfo(): String {
            var codecInfo = ""
            try {
                val codecInfos: Array<MediaCodecInfo> =
                    MediaCodecList(MediaCodecList.ALL_CODECS).codecInfos
                codecInfo = codecInfos.map { info ->
                    "CODEC(name : ${info.name}, type : ${Arrays.toString(info.supportedTypes)})"
                }.joinToString(",\n")
            } catch (e: Exception) {

            }
            return codecInfo
        }

        /**
         * -1 means no value and gives an empty string; any other value is read as epoch
         * milliseconds and formatted as day-month-year.
         */
        fun formatDate(timestamp: Long): String {
            if (timestamp != -1L) {
                val date = Date(timestamp)
                return dayFormat.format(date)
            }
            return ""
        }

        /**
         * Like the other getOrInit methods, this locks the companion so that concurrent first
         * calls create only one instance.
         */
        @Synchronized
        private fun getOrInitDatabaseProvider(context: Context): DatabaseProvider {
            if (databaseProvider == null) {
                databaseProvider = StandaloneDatabaseProvider(context)
            }
            return databaseProvider as DatabaseProvider
        }

        /**
         * The cache lives in the downloads subfolder of the storage directory. NoOpCacheEvictor
         * never removes content, so the folder keeps growing until something deletes it.
         */
        @Synchronized
        fun getOrInitCache(context: Context): Cache {
            if (cache == null) {
                val cacheDir = File(getOrInitStorageDir(context), downloadsTable)
                cache = SimpleCache(
                    cacheDir, NoOpCacheEvictor(), getOrInitDatabaseProvider(context)
                )
            }
            return cache as Cache
        }

        /**
         * Prefers the app's external files directory and falls back to the internal files
         * directory when getExternalFilesDir returns null, for example when external storage is
         * unavailable.
         */
        @Synchronized
        fun getOrInitStorageDir(context: Context): File? {
            if (storageDir == null) {
                storageDir = context.getExternalFilesDir(null)
                if (storageDir == null) {
                    storageDir = context.filesDir
                }
            }
            return storageDir
        }

        /**
         * The first call also installs a process-wide default CookieHandler that accepts cookies
         * only from the server that set them. A null userAgent falls back to the package name, and
         * redirects between http and https are followed.
         */
        @Synchronized
        fun getOrInitHttpDataSourceFactory(
            context: Context, userAgent: String?
        ): HttpDataSource.Factory {
            if (httpDataSourceFactory == null) {
                val cookieManager = CookieManager()
                cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER)
                CookieHandler.setDefault(cookieManager)
                httpDataSourceFactory = DefaultHttpDataSource.Factory()
                    .setUserAgent(Util.getUserAgent(context, userAgent ?: context.packageName))
                    .setAllowCrossProtocolRedirects(true)
            }
            return httpDataSourceFactory as HttpDataSource.Factory
        }

        /**
         * Entry point for the whole chain: HTTP factory, then DefaultDataSource, which also serves
         * file, asset and content URIs, then the cache-reading factory. The application context is
         * used so these static fields don't hold an activity.
         */
        @Synchronized
        fun getOrInitDataSourceFactory(context: Context, userAgent: String?): DataSource.Factory {
            if (dataSourceFactory == null) {
                val appContext = context.applicationContext
                dataSourceFactory = buildDownloadManager(
                    DefaultDataSource.Factory(appContext, getOrInitHttpDataSourceFactory(appContext, userAgent)),
                    getOrInitCache(appContext)
                )
            }
            return dataSourceFactory as DataSource.Factory
        }


        /**
         * Appends s directly to the first external files path, so s needs its own leading
         * separator; "/a.mp4" gives that directory followed by /a.mp4.
         */
        fun getSavePath(context: Context, s: String): String {
            val dirs: Array<File> = ContextCompat.getExternalFilesDirs(context, null)
            var file = dirs[0].absolutePath
            file += s
            // The line is only assembled; it is not written anywhere.
            "getSavePath: $file"
            file = dirs[0].absolutePath
            file += s
            return file
        }


        /**
         * Reads a hidden system property by reflection. SystemProperties.get returns an empty
         * string for an unset key, and any reflection failure throws to the caller.
         */
        fun getSystemProperty(key: String): String {
            val systemProperties = Class.forName("android.os.SystemProperties")
            val get = systemProperties.getMethod("get", String::class.java)
            return get.invoke(systemProperties, key) as String
        }

        fun formatCompactDate(timestamp: Long): String? {
            val date = Date(timestamp)
            return compactDateFormat.format(date)
        }

        /**
         * Works like formatDate(Long) but takes the caller's pattern, and returns null instead of
         * an empty string for -1.
         */
        fun formatDate(timestamp: Long, pattern: String?): String? {
            if (timestamp != -1L) {
                val date = Date(timestamp)
                return SimpleDateFormat(pattern).format(date)
            }
            return null
        }

        /** The stored time format (12 or 24 hours); the default until the user picks one. */
        fun getDateTimeFormat(): String =
            Prefs.getString(PrefKey.KEY_SETTINGS_TIME_FORMAT, TimeFormats.getDefaultTimeFormat())

        /**
         * Removes every space first, then trims characters up to U+0020, such as tabs and
         * newlines, from both ends. For example, " a b\t" becomes "ab", while a tab in the middle
         * of the text stays.
         */
        fun trimSpaces(text: String?): String {
            if (text == null || text.isEmpty()) return ""

            return text.replace(" ", "")
                .trim { it <= ' ' }
        }

    }
}
