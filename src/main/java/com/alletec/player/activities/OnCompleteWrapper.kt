/*
 * Invokes the supplied onComplete function each time this callback is invoked.
 */
package com.alletec.player.activities

internal class OnCompleteWrapper(
    private val onComplete: () -> Unit
) : () -> Unit {
    override fun invoke(): Unit {
        onComplete()
    }
}
