/*
 * Holds a changeable user agent string that updateUserAgent replaces and userAgent reads back.
 */
package com.dorvobex.purplesdk.sdkretrofit

import androidx.annotation.Keep

@Keep
class UserAgentProvider {
    var userAgentCode: String = "mediaclient/O-1.3.38"
    fun updateUserAgent(newAgent: String) {
        userAgentCode = newAgent
    }
    fun userAgent(): String {
        return userAgentCode
    }
}
