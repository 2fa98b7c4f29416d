/*
 * Runs tasks one at a time on a wrapped executor. execute wraps each runnable, queues it and
 * starts it only when no task is marked as running. scheduleNext polls the next wrapper, records
 * it as runningTask and hands it to the wrapped executor. mode records which constructor built the
 * instance: 0 for the WorkManager SerialExecutor, 1 for an ExecutorService and 2 for a plain
 * Executor. Both taskQueue and runningTask are read and changed only while holding lock.
 */
package unnamed

import java.util.ArrayDeque
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService

class SerialExecutor : Executor {
    val mode: Int
    val executor: Executor
    val taskQueue: ArrayDeque<Runnable>
    val lock: Any
    /**
     * While this is non-null, new tasks only wait in the queue. In the shown code, it goes back to
     * null only when scheduleNext finds the queue empty.
     */
    var runningTask: Runnable? = null

    constructor(executor: Executor) {
        this.mode = 2
        this.executor = executor
        this.taskQueue = ArrayDeque()
        this.lock = Any()
    }

    constructor(executor: ExecutorService) {
        this.mode = 1
        this.executor = executor
        this.taskQueue = ArrayDeque()
        this.lock = Any()
    }

    constructor(executor: androidx.work.impl.utils.taskexecutor.SerialExecutor) {
        this.mode = 0
        this.lock = Any()
        this.taskQueue = ArrayDeque()
        this.executor = executor
    }

    /**
     * This takes lock itself and is also called from execute while lock is already held. That
     * works because JVM monitors are reentrant.
     */
    fun scheduleNext() {
        when (this.mode) {
            0 -> {
                synchronized(lock) {
                    // poll returns null on an empty queue, which clears runningTask so the next
                    // execute starts its task at once.
                    val runnable = taskQueue.poll()
                    runningTask = runnable
                    if (runnable != null) {
                        (this.executor as androidx.work.impl.utils.taskexecutor.SerialExecutor).execute(runnable)
                    }
                }
            }

            1 -> {
                synchronized(lock) {
                    val runnable = taskQueue.poll()
                    runningTask = runnable
                    if (runnable != null) {
                        (this.executor as ExecutorService).execute(runnable)
                    }
                }
            }

            else -> {
                synchronized(lock) {
                    val next = taskQueue.poll()
                    runningTask = next
                    if (next != null) {
                        this.executor.execute(next)
                    }
                }
            }
        }
    }

    override fun execute(runnable: Runnable) {
        when (this.mode) {
            0 -> {
                synchronized(lock) {
                    // Mode 0 wraps the task in DispatchRunnable2, while the other modes wrap it in
                    // TaskRunnable3.
                    taskQueue.add(DispatchRunnable2(9, this, runnable))
                    // Example: execute(A) on an idle instance queues A, finds runningTask null and
                    // dispatches it. A following execute(B) sees runningTask set to A's wrapper,
                    // so B waits in the queue.
                    if (runningTask == null) {
                        scheduleNext()
                    }
                }
            }

            1 -> {
                synchronized(lock) {
                    taskQueue.add(TaskRunnable3(1, runnable, this))
                    if (runningTask == null) {
                        scheduleNext()
                    }
                }
            }

            else -> {
                synchronized(lock) {
                    // On an unbounded ArrayDeque, offer behaves like add, so this branch queues
                    // the same way as mode 1.
                    taskQueue.offer(TaskRunnable3(1, runnable, this))
                    if (runningTask == null) {
                        scheduleNext()
                    }
                }
            }
        }
    }
}
