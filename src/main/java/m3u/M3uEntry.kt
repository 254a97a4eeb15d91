package m3u

/**
 * One #EXTINF entry of an M3U playlist and the URL line after it.
 */
data class M3uEntry(
    var url: String? = null,
    var title: String? = null,
    var duration: String? = null,
    var tvgId: String? = null,
    var tvgName: String? = null,
    var tvgLogo: String? = null,
    var groupTitle: String? = null
)
