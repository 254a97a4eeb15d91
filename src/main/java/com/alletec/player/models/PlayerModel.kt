package com.alletec.player.models

/** A title, its URL and the player chosen for it (catch-up builds one before it plays). */
data class PlayerModel(
    var media_name: String? = null,
    var media_url: String? = null,
    var what: String? = null
)
