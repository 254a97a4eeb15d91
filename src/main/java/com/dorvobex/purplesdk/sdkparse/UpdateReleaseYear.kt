package com.dorvobex.purplesdk.sdkparse

import com.dorvobex.purplesdk.sdknums.PSStreamType

internal suspend fun updateReleaseYear(streamType: PSStreamType?, psAuth: PsAuthData, seriesId: String,
                                       year: String) {
    // Only SERIES and VOD rows are updated; a null or any other type does nothing.
    when (streamType) {
        PSStreamType.SERIES -> {
            val uid = psAuth.account().connection().uid
            psAuth.database().seriesDao().updateReleaseYear(uid, seriesId, year)
        }
        PSStreamType.VOD -> {
            val uid = psAuth.account().connection().uid
            // seriesId serves as the VOD item id here.
            psAuth.database().vodDao().updateReleaseYear(uid, seriesId, year)
        }
        else -> return
    }
}
