package com.alletec.player.activities

import android.view.View
import com.dorvobex.purplesdk.sdkmodels.BaseModel

/** Item click callback that does nothing. */
object NoOpItemClickHandler : (Int, BaseModel, View?) -> Unit {
    /**
     * Used where an item click callback is required but none applies.
     */
    override fun invoke(index: Int, baseModel: BaseModel, view: View?) = Unit
}
