/*
 * Load preference choices; PREFER_TIME is its only constant.
 */
package com.dorvobex.purplesdk.sdknums

enum class PSLoadPreference {
    PREFER_TIME
}
