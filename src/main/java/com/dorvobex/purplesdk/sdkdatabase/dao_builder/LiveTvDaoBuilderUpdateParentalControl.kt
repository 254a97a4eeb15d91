package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdknums.PSStreamType
import kotlin.jvm.internal.Ref

/**
 * * Update parental control for both vod and category
 * @param categoryId - category id
 * @param isParentalControlOn - is parental control on
 * @return Unit
 */

private suspend fun LiveTvDaoBuilder.updateParentalControl(
    categoryId: String,
    isParentalControlOn: Boolean,
    categoryUpdateResult: Ref.IntRef,
    vodUpdateResult: Ref.IntRef
) {
    categoryUpdateResult.element =
        psDatabase.categoryDao.updateParentalControl(
            connectionModel.uid,
            categoryId,
            isParentalControlOn,
            PSStreamType.LIVE
        )
    vodUpdateResult.element =
        psDatabase.liveChannelDao.updateParentalControl(
            connectionModel.uid,
            categoryId,
            isParentalControlOn
        )
}
