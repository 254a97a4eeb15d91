/*
 * Names keys for extra values such as source, language or consent. getEntries returns a list built
 * once from values(), in declaration order.
 */
package com.dorvobex.purplesdk.sdkutils;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import org.jetbrains.annotations.NotNull;

public enum ExtraKey {
    FROM,
    VERSION_NAME,
    NAME,
    PLAYER,
    RESTORE,
    PURCHASE,
    ERROR,
    SELECTED_PACK,
    PURCHASED_PACK,
    TYPE,
    STATUS,
    LOCATION,
    DEVICE_TYPE,
    LANGUAGE,
    PACKAGE,

    USER_CONSENT;

    @NotNull
    public static EnumEntries<ExtraKey> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
