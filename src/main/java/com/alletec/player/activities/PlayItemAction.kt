/*
 * Deferred call that, when invoked, selects the category with the stored id and index on the
 * activity.
 */
package com.alletec.player.activities

import kotlin.jvm.internal.Lambda

internal class PlayItemAction(
    private val activity: ChannelDetailActivity,
    private val id: String,
    private val index: Int
) : Lambda<Unit?>(0),
    Function0<Unit?> {
    override fun invoke() {
        activity.selectCategory(id, index)
    }
}
