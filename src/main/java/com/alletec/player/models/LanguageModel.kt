package com.alletec.player.models

/** A language the app offers: its name and its code. */
data class LanguageModel(
    var languageName: String? = null,
    var languageCode: String? = null
)
