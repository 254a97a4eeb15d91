/*
 * Lists screens that can be named as a source; getEntries returns the constants in declaration
 * order.
 */
package com.dorvobex.purplesdk.sdkutils;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import org.jetbrains.annotations.NotNull;

public enum ScreenSource {
    LOGIN,
    PURCHASE,
    PLAYLIST,
    APP,
    BEN;

    @NotNull
    public static EnumEntries<ScreenSource> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
