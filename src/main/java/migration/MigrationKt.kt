package migration

import f7.d_2
import migration.b_2

fun createMigration(startVersion: Int, endVersion: Int, migrate: (d_2) -> Unit): b_2 {
    return MigrationWithCallback(startVersion, endVersion, migrate)
}
