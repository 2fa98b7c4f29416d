/*
 * Runs one of two checks on a worker's work spec as a Callable, chosen by kind. Kind 0 returns
 * true when the spec is no longer enqueued, or when it is being run ahead of its next scheduled
 * time. Any other kind tries to claim the work: if it is still enqueued, it marks it running,
 * raises its run attempt count inside a database transaction, updates its status code and returns
 * true, and otherwise it returns false.
 */
package unnamed

import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkDatabase_Impl
import java.util.concurrent.Callable
import androidx.work.Logger as WorkLog

class WorkStateCallable(
    val worker: WorkerRunnable,
    val kind: Int,
) : Callable<Any?> {
    override fun call(): Any? =
        when (kind) {
            0 -> {
                val isLogThis = true
                val workSpec = worker.workSpec
                if (workSpec.state !== WorkState.ENQUEUED) {
                    val tag = FutureUtils.TAG
                    val id = workSpec.id
                    WorkLog.get().debug(tag, "$id is not in ENQUEUED state. Nothing more to do")
                    isLogThis
                } else {
                    // Only periodic specs or specs with a run attempt count above zero are checked
                    // against the schedule. For example, a one-time spec with zero attempts
                    // returns false at once, while a periodic spec with current time 1000 and next
                    // run time 5000 returns true.
                    val isLogThis2: Boolean =
                        if (workSpec.isPeriodic) {
                            true
                        } else {
                            if (workSpec.state == WorkState.ENQUEUED) {
                                workSpec.runAttemptCount > 0
                            } else {
                                false
                            }
                        }
                    if (isLogThis2 && System.currentTimeMillis() < workSpec.nextRunTime()) {
                        WorkLog.get().debug(
                            FutureUtils.TAG,
                            "Delaying execution for ${workSpec.id} because it is being executed before schedule."
                        )
                        isLogThis
                    } else {
                        false
                    }
                }
            }

            else ->
                worker.workSpecDao.run {
                    val workSpecDao: WorkSpecDao = worker.workSpecDao
                    val id = worker.id
                    // Reading the state first means a second call after a successful claim returns
                    // false, because the state is then RUNNING.
                    if (workSpecDao.getState(id) !== WorkState.ENQUEUED) {
                        false
                    } else {
                        workSpecDao.setState(WorkState.RUNNING, id)
                        // Increments the run attempt count of the work spec
                        val database: WorkDatabase = workSpecDao.database as WorkDatabase_Impl
                        database.b()
                        val statementHolder = workSpecDao.incrementRunAttemptStatement
                        // The statement is released in the outer finally even if the transaction
                        // throws. Index 1 is the first SQL parameter, and it is bound to the work
                        // id.
                        val statement = statementHolder.acquire()
                        statement.bindString(1, id)
                        try {
                            database.beginTransaction()
                            try {
                                statement.execute()
                                database.setTransactionSuccessful()
                            } finally {
                                database.endTransaction()
                            }
                        } finally {
                            statementHolder.release(statement)
                        }
                        workSpecDao.updateStatusCode(-256, id)
                        true
                    }
                }

        }

}
