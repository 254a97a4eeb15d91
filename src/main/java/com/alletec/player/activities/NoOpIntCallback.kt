/*
 * A shared Int callback that ignores its argument and does nothing.
 */
package com.alletec.player.activities

private val NoOpIntCallback = object : (Int) -> Unit {
    override fun invoke(p1: Int) = Unit
}
