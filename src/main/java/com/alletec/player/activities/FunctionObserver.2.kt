package com.alletec.player.activities

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/** Observer that forwards each value to a function. */
class FunctionObserver(val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) = function.invoke(value)

    /**
     * Equal when both wrap the same function, so a second wrapper can remove an observer added
     * with the first.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*> || other !is FunctionAdapter) {
            return false
        }
        return getFunctionDelegate() == other.getFunctionDelegate()
    }

    /**
     * Hashes the wrapped function, so it matches equals.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
