/*
 * Looks up the ids of work specs whose state is not 2, 3 or 5 and that are linked to name, through
 * either the workname table or the worktag table depending on kind. It then passes each id to
 * ExecutorProvider.cancelWorkById. The two branches differ only in the joined table and its
 * column.
 */
package unnamed

import android.database.Cursor
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkDatabase_Impl

class CancelWorkRunnable(val workDatabase: WorkDatabase, val name: String, val workManager: z07, val kind: Int) : Runnable {

    override fun run() {
        // Cancels every unfinished work spec that belongs to the given name (kind 0) or tag (other kinds).
        when (kind) {
            0 -> {
                val dao = workDatabase.u()
                val query = SqlQuery.acquire(1,
                        "SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM workname WHERE name=?)")
                query.bindString(1, name)
                val database: WorkDatabase = dao.database as WorkDatabase_Impl
                database.b()
                val cursor: Cursor = DbQueries.query(database, query)
                val ids = try {
                    // All ids are read into a list sized from the row count before any
                    // cancellation. The finally block closes the cursor and releases the query
                    // even when reading throws. No matches gives an empty list, and nothing is
                    // cancelled.
                    val list = ArrayList<String>(cursor.count)
                    while (cursor.moveToNext()) {
                        list.add(cursor.getString(0))
                    }
                    list
                } finally {
                    cursor.close()
                    query.release()
                }
                // An exception from one cancellation ends the loop, so any ids after it are left
                // as they were.
                for (id in ids) {
                    ExecutorProvider.cancelWorkById(workManager, id)
                }
            }
            else -> {
                val dao = workDatabase.u()
                val query = SqlQuery.acquire(1,
                        "SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM worktag WHERE tag=?)")
                query.bindString(1, name)
                val database: WorkDatabase = dao.database as WorkDatabase_Impl
                database.b()
                val cursor: Cursor = DbQueries.query(database, query)
                val ids = try {
                    val list = ArrayList<String>(cursor.count)
                    while (cursor.moveToNext()) {
                        list.add(cursor.getString(0))
                    }
                    list
                } finally {
                    cursor.close()
                    query.release()
                }
                for (id in ids) {
                    ExecutorProvider.cancelWorkById(workManager, id)
                }
            }
        }

    }
}
