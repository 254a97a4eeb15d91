/*
 * Adapts a plain lambda into a Room Migration: when Room calls migrate, the database is passed
 * straight to the stored callback.
 */
package migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class MigrationWithCallback(startVersion: Int, endVersion: Int, val migrateCallback: (SupportSQLiteDatabase) -> Unit) : Migration(startVersion, endVersion) {
    override fun migrate(database: SupportSQLiteDatabase) {
        migrateCallback(database)
    }
}
