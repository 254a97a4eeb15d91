/*
 * Player choices, with DEFAULT declared first at ordinal 0.
 */
package com.dorvobex.purplesdk.sdknums

enum class PSPlayerType {
    DEFAULT,
    EXO,
    PURPLE,
    VLC
}
