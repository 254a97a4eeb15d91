package com.alletec.player.activities

import kotlin.jvm.internal.Lambda

/**
 * Callback that does nothing, for places needing a non-null action.
 * Stateless, so a single shared instance; invoking it does nothing.
 */
internal object EmptyAction : Lambda<Unit?>(0), Function0<Unit?> {
    override fun invoke() {
    }
}
