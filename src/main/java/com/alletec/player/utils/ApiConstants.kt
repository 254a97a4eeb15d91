/*
 * Compile-time network settings: 5-second connect, read and write timeouts, and an 8 KiB buffer.
 */
package com.alletec.player.utils

 class ApiConstants {

    companion object {

        const val connectTimeoutMillis = 5000
        const val readTimeoutMillis = 5000
        const val writeTimeoutMillis = 5000
        const val bufferSize = 8 * 1024
        const val seriesInfoAction = "get_series_info"
    }

}
