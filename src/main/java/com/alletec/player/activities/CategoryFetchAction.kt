/*
 * Deferred action that applies a chosen category id, position and title to the activity, reading
 * the title from the shared reference only when run.
 */
package com.alletec.player.activities

import kotlin.jvm.internal.Ref

/** Applies the chosen category to the activity. */
class CategoryFetchAction(
    private val activity: MovieSeriesCategoryActivity,
    private val id: String,
    private val index: Int,
    private val categoryTitle: Ref.ObjectRef<String>
) : () -> Unit {
    override fun invoke() {
        activity.applyCategory(id, index, categoryTitle.element)
    }
}
