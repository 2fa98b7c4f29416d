/*
 * Wraps a lazily built database helper, creating it only on first access to database and
 * forwarding close and write-ahead logging to it.
 */
package unnamed

import android.content.Context
import androidx.sqlite.db.SupportSQLiteDatabase as DatabaseTransaction

class FrameworkOpenHelper(
    val context: Context,
    val databaseName: String?,
    val callback: DatabaseCallback,
    val useNoBackup: Boolean,
    val ephemeral: Boolean
) : WriteAheadDatabase {
    val delegate = lazy(LazyProvider(this, 6))
    var writeAheadLogging = false

    override val database: DatabaseTransaction
        get() = (delegate.value as DatabaseOpenHelper).getDatabase(true)

    override fun close() {
        // Checking isInitialized first keeps close from building a helper only to close it.
        if (delegate.isInitialized()) {
            (delegate.value as DatabaseOpenHelper).close()
        }
    }

    override fun setWriteAheadLoggingEnabled(enabled: Boolean) {
        if (delegate.isInitialized()) {
            (delegate.value as DatabaseOpenHelper).setWriteAheadLoggingEnabled(enabled)
        }
        // Recorded even before the helper exists, so the latest setting is kept.
        writeAheadLogging = enabled
    }
}
