/*
 * Zero-argument function that does nothing; NO_OP provides one shared instance.
 */
package com.alletec.player.activities

internal class NoOpAction : () -> Unit {
    companion object {
        val NO_OP: NoOpAction = NoOpAction()
    }

    override fun invoke(): Unit = Unit
}
