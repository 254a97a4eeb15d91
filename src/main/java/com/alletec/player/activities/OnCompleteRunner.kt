/*
 * Zero-argument callback that hands its stored completion function to
 * ChannelDetailActivity.invokeCallback when invoked.
 */
package com.alletec.player.activities

import kotlin.jvm.internal.Lambda

internal class OnCompleteRunner(private val onComplete: () -> Unit) : Lambda<Unit?>(0), Function0<Unit?> {
    override fun invoke() {
        ChannelDetailActivity.Companion.invokeCallback(onComplete)
    }
}
