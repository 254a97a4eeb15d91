package com.alletec.player.models

import com.dorvobex.purplesdk.sdkmodels.BaseModel

/**
 * A list entry that is not a provider item: the fixed categories (All, Favorites, Recently
 * Watched, Recently Added) with their counts, and the "Add Playlist" tile.
 */
data class CustomModel(
    var title: String = "",
    var count: String = ""
) : BaseModel()
