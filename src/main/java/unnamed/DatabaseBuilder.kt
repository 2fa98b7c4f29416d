package unnamed

import android.content.Context
import java.util.ArrayList
import java.util.HashSet
import java.util.LinkedHashSet
import java.util.concurrent.Executor

class DatabaseBuilder(
    val context: Context,
    val name: String?
) {

    /**
     * The [Executor] used to run database queries.
     */
    @JvmField
    var queryExecutor: Executor? = null

    /**
     * The [Executor] used to run database transaction closures.
     */
    @JvmField
    var transactionExecutor: Executor? = null

    @JvmField
    var openHelperFactory: androidx.sqlite.db.SupportSQLiteOpenHelper.Factory? = null

    @JvmField
    var allowMainThreadQueries = false

    @JvmField
    var fallbackToDestructiveMigration: Boolean = false

    /**
     * Both version numbers of every migration added through [addMigrations].
     */
    @JvmField
    var migrationKeys: HashSet<Int>? = null

    val callbacks = ArrayList<DatabaseCallback>()

    val typeConverters = ArrayList<Any>()

    val autoMigrationSpecs = ArrayList<Any>()

    /**
     * Journal mode for this database.
     */
    val journalMode: androidx.room.RoomDatabase.JournalMode = androidx.room.RoomDatabase.JournalMode.AUTOMATIC

    var multiInstanceInvalidation: Boolean = true

    val timeoutMillis = -1L

    val migrationContainer: MigrationContainer = MigrationContainer()

    val migrationsNotRequiredFrom: MutableSet<Int> = LinkedHashSet()

    /**
     * Adds the given migrations to the builder.
     *
     * @param migrations The migrations to add.
     */
    fun addMigrations(vararg migrations: AbstractSizedAction) {
        // Created lazily, so null means addMigrations was never called.
        if (migrationKeys == null) {
            migrationKeys = HashSet()
        }
        migrations.forEach {
            migrationKeys!!.apply {
                // Both ends are recorded, and the set removes duplicates; for example, migrations
                // 1→2 and 2→3 leave the keys {1, 2, 3}.
                add(it.width)
                add(it.height)
            }
        }
        // The keys are updated before the migrations are handed to the container.
        migrationContainer.addMigrations(*migrations)
    }
}
