/*
 * Holds the ints 0 and 1 as compile-time constants, plus a singleton instance.
 */
package com.dorvobex.purplesdk.sdkutils;

import org.jetbrains.annotations.NotNull;

public final class IntConstants {
    @NotNull
    public static final IntConstants INSTANCE = new IntConstants();
    public static final int VALUE_ZERO = 0;
    public static final int VALUE_ONE = 1;
}
