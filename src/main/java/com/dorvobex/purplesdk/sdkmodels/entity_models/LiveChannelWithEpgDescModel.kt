package com.dorvobex.purplesdk.sdkmodels.entity_models

import androidx.room.Embedded
import androidx.room.Relation
import com.dorvobex.purplesdk.sdkmodels.BaseModel

/**
 * A live channel with its guide descriptions, joined on epg_channel_id.
 */
data class LiveChannelWithEpgDescModel(

    @Embedded
    val liveChannel: LiveChannelModel?,

    @Relation(parentColumn = "epg_channel_id", entityColumn = "epg_channel_id")
    val descriptions: List<EPGModelDescription>

) : BaseModel()
