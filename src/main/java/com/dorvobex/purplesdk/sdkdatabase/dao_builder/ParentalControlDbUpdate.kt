/*
 * Reports a parental-control update by passing the live TV connection uid and the category result,
 * VOD result and error message held in reference cells to a callback.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import kotlin.jvm.internal.Ref

 suspend fun  notifyParentalControlUpdate(
    onDbOperation: (
        uid: Long,
        insertCategoryOperation: Int,
        insertVodOperation: Int,
        errorMsg: String,

        ) -> Unit, liveTvDaoBuilder: LiveTvDaoBuilder, categoryUpdateResult: Ref.IntRef, vodUpdateResult: Ref.IntRef, errorMsg: Ref.ObjectRef<String> ) {
    // Each cell's element is read once here, so the callback gets these values and later writes to
    // the cells don't reach it.
    onDbOperation(
        liveTvDaoBuilder.connectionModel.uid,
        categoryUpdateResult.element,
        vodUpdateResult.element,
        errorMsg.element
    )
}
