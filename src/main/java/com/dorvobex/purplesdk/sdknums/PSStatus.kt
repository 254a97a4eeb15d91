package com.dorvobex.purplesdk.sdknums

/**
 * Reported by name in the benefit analytics event (STATUS).
 */
enum class PSStatus {
    BENFL,
    BENLO
}
