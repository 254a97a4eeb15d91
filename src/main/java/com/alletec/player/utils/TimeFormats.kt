package com.alletec.player.utils

import java.util.TimeZone

/** The stored time-format values (the date helpers test them for "24") and the default zone. */
object TimeFormats {
    fun format12Hour(): String = "12"

    fun format24Hour(): String = "24"

    fun getDefaultTimeFormat(): String = format12Hour()

    /** The device's zone id. */
    fun defaultTimeZone(): String = TimeZone.getDefault().id

    fun getDefaultTimeZone(): String = defaultTimeZone()
}
