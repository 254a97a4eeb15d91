/*
 * Outcomes a parse can report, from running and completed to failures by cause, such as empty
 * dates, a null response or a bad status code, with getEntries listing them in declaration order.
 */
package com.dorvobex.purplesdk.sdkparse;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import org.jetbrains.annotations.NotNull;

public enum ParseStatus {
    FAILED,
    FAILED_DATES_EMPTY,
    XML_PULL_PARSER_EXCEPTION,
    IO_EXCEPTION,
    EXCEPTION,
    FAILED_PARSING_EXCEPTION,
    RUNNING,
    COMPLETED,
    FAILED_STATUS_CODE,
    FAILED_RESPONSE_NULL,
    FAILED_URL_EMPTY;

    @NotNull
    public static EnumEntries<ParseStatus> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
