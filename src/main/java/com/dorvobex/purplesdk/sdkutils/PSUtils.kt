/*
 * Holds stateless Android helpers for temporary cache files, timestamp text and network
 * reachability, each taking what it needs as arguments.
 */
package com.dorvobex.purplesdk.sdkutils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object PSUtils {

    /**
     * The name has no random part and any existing file with that name is deleted first. A second
     * call with the same prefix and suffix therefore discards the first file's contents and
     * returns an empty file.
     */
    fun createCacheFile(context: Context, prefix: String = "api_response_", suffix: String = ".tmp"): File {

        val cacheDir = context.codeCacheDir
        cacheDir.mkdirs()

        val cacheFile = File(cacheDir, "$prefix$suffix")
        if (cacheFile.exists()) { cacheFile.delete() }

        cacheFile.createNewFile()
        return cacheFile
    }

    /**
     * Current local date and time.
     */
    fun currentTimestamp(): String {
        // The six S letters zero-pad the millisecond count, so 45 ms prints as "000045".
        return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS", Locale.getDefault()).format(Date())
    }

    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // From Q onward, only an active network with Wi-Fi, ethernet or cellular transport counts
        // as available. No active network returns false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) ?: return false
            return when {
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                else -> false
            }
        } else {
            // Before Q, a network that is still connecting also counts as available.
            return connectivityManager.activeNetworkInfo?.isConnectedOrConnecting == true
        }
    }

}
