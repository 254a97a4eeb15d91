package com.dorvobex.purplesdk.sdknums

/**
 * Stored by constant name (PSTypeConverters); unknown names read back as DEFAULT.
 */
enum class PSPlaylistType {
    XSTREAM,
    ONESTREAM,
    M3U,
    DEFAULT
}
