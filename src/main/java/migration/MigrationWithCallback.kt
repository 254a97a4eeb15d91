package migration

import f7.d_2
import migration.b_2

class MigrationWithCallback(startVersion: Int, endVersion: Int, val migrateCallback: (d_2) -> Unit) : b_2(startVersion, endVersion) {
    override fun a(database: d_2) {
        migrateCallback(database)
    }
}
