/*
 * Adapts a platform SQLiteProgram to SupportSQLiteProgram by passing each bind, clearBindings and
 * close call unchanged to the wrapped delegate. All overrides are final, so subclasses cannot
 * change this forwarding.
 */
package unnamed

import android.database.sqlite.SQLiteProgram

internal open class SqliteStatementWrapper(private val delegate: SQLiteProgram) : androidx.sqlite.db.SupportSQLiteProgram {
    final override fun bindBlob(index: Int, value: ByteArray) = delegate.bindBlob(index, value)
    final override fun bindNull(index: Int) = delegate.bindNull(index)
    final override fun bindDouble(index: Int, value: Double) = delegate.bindDouble(index, value)
    final override fun bindString(index: Int, value: String) = delegate.bindString(index, value)
    final override fun bindLong(index: Int, value: Long) = delegate.bindLong(index, value)
    final override fun clearBindings() = delegate.clearBindings()
    final override fun close() = delegate.close()
}
