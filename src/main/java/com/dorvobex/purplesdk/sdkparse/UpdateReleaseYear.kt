/*
 * Writes a release year to the series or VOD table, scoped to the current connection's uid; null
 * or any other stream type changes nothing.
 */
package com.dorvobex.purplesdk.sdkparse

import com.dorvobex.purplesdk.sdknums.PSStreamType

internal suspend fun updateReleaseYear(streamType: PSStreamType?, psAuth: PsAuthData, seriesId: String,
                                       year: String) {
    when (streamType) {
        PSStreamType.SERIES -> {
            val uid = psAuth.psData.connectionInfo.uid
            psAuth.database.seriesDao.updateSeriesYear(uid, year, seriesId)
        }
        PSStreamType.VOD -> {
            val uid = psAuth.psData.connectionInfo.uid
            // The seriesId argument also serves as the VOD's id here.
            psAuth.database.vodDao.setVodYear(uid, year, seriesId)
        }
        else -> return
    }
}
