package com.alletec.player.models

/** A time zone of the settings' time-zone list: its id and its " GMT+hh:mm" offset text. */
data class SpinnerModel(
    var gmtName: String = "",
    var gmttime: String = ""
)
