package com.alletec.player.models

import com.dorvobex.purplesdk.sdkmodels.BaseModel

/**
 * A list entry that is not a provider item: a fixed category (All, Favourites ...) with its count,
 * or the playlist screen's "Add Playlist" tile.
 */
data class CustomModel(
    var title: String? = null,
    var count: String? = null
) : BaseModel()
