package com.alletec.player.activities

/** Callback that does nothing. */
object NoOpRunnable : () -> Unit {
    /**
     * Used where a callback is required but nothing should happen.
     */
    override fun invoke() = Unit
}
