package com.alletec.player.activities

/**
 * Callback that does nothing, for places needing a non-null action.
 */
private val EmptyAction = object : () -> Unit {
    override fun invoke() = Unit
}
