package com.dorvobex.purplesdk.sdknums

/**
 * type is sent as the "type" parameter when a login is added to the cloud-sync playlists.
 */
enum class AddPlaylistType(val type: String) {
    XSTREAM("xstream"),
    M3U("m3u"),
    DNS_LOGIN("dns_login")
}
