/*
 * Holds a WorkDatabase reference; the Int argument is not stored.
 */
package unnamed

import androidx.work.impl.WorkDatabase

class WorkDatabaseHolder(@JvmField val workDatabase: WorkDatabase, i: Int)
