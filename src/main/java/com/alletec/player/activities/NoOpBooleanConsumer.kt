package com.alletec.player.activities

import io.reactivex.rxjava3.functions.Consumer

/** Consumer that ignores the value. */
object NoOpBooleanConsumer : Consumer<Any> {
    /**
     * Used where a consumer is required but the value is not needed.
     */
    override fun accept(value: Any) = Unit
}
