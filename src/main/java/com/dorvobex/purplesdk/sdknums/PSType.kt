/*
 * Eight fixed type constants; reordering them changes their ordinal values.
 */
package com.dorvobex.purplesdk.sdknums

enum class PSType {
    VABEN,
    HIBEN,
    VIBEN,
    NABEN,
    BABEN,
    INBEN,
    OPBEN,
    LIVE
}
