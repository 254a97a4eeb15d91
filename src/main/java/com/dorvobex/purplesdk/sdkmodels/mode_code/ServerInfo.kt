package com.dorvobex.purplesdk.sdkmodels.mode_code

import com.google.gson.annotations.SerializedName

/**
 * The code-login servers, one for each content type; the 24/7 one comes under the key "247".
 */
data class ServerInfo(
    val livetv: ServerEntry = ServerEntry(),
    val movie: ServerEntry = ServerEntry(),
    val show: ServerEntry = ServerEntry(),
    @SerializedName("247")
    val jsonMember247: ServerEntry = ServerEntry()
)

/**
 * One code-login server. type says how it is reached ("XSTREAM", "PORTAL", "M3U"): url with
 * username and password for a panel, m3url for a playlist; epgurl is its guide.
 */
data class ServerEntry(
    val type: String = "",
    val url: String = "",
    val username: String = "",
    val password: String = "",
    val m3url: String = "",
    val epgurl: String = ""
)
