package com.dorvobex.purplesdk.sdknums

/**
 * Stored by constant name (PSTypeConverters); unknown names read back as DEFAULT.
 */
enum class PSReminderStatus {
    DEFAULT
}
