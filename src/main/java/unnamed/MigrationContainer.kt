package unnamed

import android.util.Log
import java.util.TreeMap

/**
 * Holds the database migrations by start version, then by end version; a migration added for a
 * version pair that already has one replaces it.
 */
class MigrationContainer {
    val migrations: MutableMap<Int, TreeMap<Int, AbstractSizedAction>> = LinkedHashMap()

    fun addMigrations(vararg migrations: AbstractSizedAction) {
        for (migration in migrations) {
            addMigration(migration)
        }
    }

    private fun addMigration(migration: AbstractSizedAction) {
        val start = migration.width
        val end = migration.height
        val targetMap = migrations.getOrPut(start) { TreeMap() }
        if (targetMap.containsKey(end)) {
            Log.w("ROOM", "Overriding migration ${targetMap[end]} with $migration")
        }
        targetMap[end] = migration
    }
}
