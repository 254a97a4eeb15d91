package com.alletec.player.activities

import kotlin.jvm.internal.Lambda

/**
 * Stateless, so a single shared instance; invoking it does nothing.
 */
internal object NoOpAction : Lambda<Unit?>(0), Function0<Unit?> {
    override fun invoke() {
    }
}
