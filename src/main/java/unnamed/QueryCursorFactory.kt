/*
 * Creates SQLite cursors in one of two ways, chosen by kind. With kind 0, factory is a
 * SupportSQLiteQuery that binds its arguments onto the query through SqliteStatementWrapper, and a
 * SQLiteCursor is then built over it. Any other kind treats factory as a four-argument function
 * that builds the cursor itself.
 */
package unnamed

import android.database.Cursor
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery

/**
 * [SQLiteDatabase.CursorFactory] which, depending on [kind], either hands the query to
 * a [DatabaseQuery] and builds a [SQLiteCursor], or delegates to a provided function.
 */
class QueryCursorFactory(
    private val factory: Any?,
    private val kind: Int
) : SQLiteDatabase.CursorFactory {

    override fun newCursor(
        db: SQLiteDatabase?,
        driver: SQLiteCursorDriver?,
        editTable: String?,
        query: SQLiteQuery?
    ): Cursor {
        return when (kind) {
            0 -> {
                // query must not be null here; !! throws NullPointerException otherwise.
                var wrapper = SqliteStatementWrapper(query!!)
                (factory as androidx.sqlite.db.SupportSQLiteQuery).bindTo(wrapper)
                SQLiteCursor(
                    driver,
                    editTable,
                    query
                )
            }
            else -> {
                (factory as (SQLiteDatabase?, SQLiteCursorDriver?, String?, SQLiteQuery?) -> Cursor)
                    .invoke(db, driver, editTable, query)
            }
        }
    }
}
