package com.alletec.player.activities

import com.dorvobex.purplesdk.sdkmodels.BaseModel

/** Item action callback that does nothing. */
object NoOpItemActionHandler : (Int, String, String, BaseModel) -> Unit {
    /**
     * Used where an item action callback is required but none applies.
     */
    override fun invoke(index: Int, actionType: String, id: String, baseModel: BaseModel) = Unit
}
