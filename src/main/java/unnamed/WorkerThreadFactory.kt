/*
 * Thread factory that names each thread with one of two prefixes, picked by the constructor flag,
 * followed by a per-factory running number.
 */
package unnamed

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

/**
 * Creates threads named with a WorkManager prefix followed by a running number.
 */
class WorkerThreadFactory(
    private val useWorkManagerPrefix: Boolean
) : ThreadFactory {
    private val threadCount: AtomicInteger = AtomicInteger(0)

    override fun newThread(runnable: Runnable): Thread {
        val threadPrefix =
            if (useWorkManagerPrefix) THREAD_NAME_PREFIX_WITH_WORK_MANAGER else THREAD_NAME_PREFIX_WITHOUT_WORK_MANAGER

        // incrementAndGet starts the numbering at 1, as in "WM.task-1", and gives concurrent
        // callers distinct numbers.
        return Thread(runnable, "$threadPrefix${threadCount.incrementAndGet()}")
    }

    private companion object {
        internal const val THREAD_NAME_PREFIX_WITH_WORK_MANAGER = "WM.task-"
        internal const val THREAD_NAME_PREFIX_WITHOUT_WORK_MANAGER = "androidx.work-"
    }
}
