package com.alletec.player.activities

import functions.ValueConsumer

/** Consumer that ignores the value. */
object NoOpBooleanConsumer : ValueConsumer<Any?> {
    /**
     * Used where a consumer is required but the value is not needed.
     */
    override fun accept(value: Any?) = Unit
}
