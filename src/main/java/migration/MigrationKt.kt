/*
 * Wraps a migration lambda in a Room Migration that covers startVersion to endVersion.
 */
package migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

fun createMigration(startVersion: Int, endVersion: Int, migrate: (SupportSQLiteDatabase) -> Unit): Migration {
    return MigrationWithCallback(startVersion, endVersion, migrate)
}
