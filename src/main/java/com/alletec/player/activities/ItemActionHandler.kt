/*
 * Shared four-argument callback taking an index, two strings and a model; invoke hands them to
 * handleAction, whose body does nothing.
 */
package com.alletec.player.activities

import com.dorvobex.purplesdk.sdkmodels.BaseModel
import kotlin.jvm.internal.Lambda

internal object ItemActionHandler : Lambda<Unit?>(4), Function4<Int, String, String, BaseModel, Unit?> {
    override fun invoke(p1: Int, p2: String, p3: String, p4: BaseModel) {
        handleAction(p1, p2, p3, p4)
    }

    fun handleAction(index: Int, actionType: String, id: String, baseModel: BaseModel) {
    }
}
