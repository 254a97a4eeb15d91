/*
 * Exposes companion-level hooks for registering an integer callback and resetting.
 */
package com.dorvobex.purplesdk.sdkutils

internal class PSCallbacks {

    companion object {
        fun setCallback(onCallback: (Int) -> Unit) {

        }

        fun reset() {
        }
    }
}
