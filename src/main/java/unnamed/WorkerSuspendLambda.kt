package unnamed

import androidx.work.CoroutineWorker

class WorkerSuspendLambda(
    private val worker: CoroutineWorker
) {
    /**
     * Calling this on any WorkScope always throws IllegalStateException
     */
    suspend operator fun WorkScope.invoke() {
        throw IllegalStateException("Not implemented")
    }
}
