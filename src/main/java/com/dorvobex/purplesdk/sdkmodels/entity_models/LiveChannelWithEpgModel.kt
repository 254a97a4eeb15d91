package com.dorvobex.purplesdk.sdkmodels.entity_models

import androidx.room.Embedded
import androidx.room.Relation
import com.dorvobex.purplesdk.sdkmodels.BaseModel

/**
 * A live channel with its guide programmes and their descriptions, both joined on epg_channel_id.
 */
data class LiveChannelWithEpgModel(

    @Embedded
    val liveChannel: LiveChannelModel?,

    @Relation(parentColumn = "epg_channel_id", entityColumn = "epg_channel_id")
    val epgModels: List<EPGModel>,

    @Relation(parentColumn = "epg_channel_id", entityColumn = "epg_channel_id")
    val epgDescriptions: List<EPGModelDescription>

) : BaseModel()
