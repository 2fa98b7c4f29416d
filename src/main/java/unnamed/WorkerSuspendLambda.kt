/*
 * Holds a CoroutineWorker and offers a suspend invoke on a CoroutineScope that throws
 * IllegalStateException.
 */
package unnamed

import androidx.work.CoroutineWorker
import kotlinx.coroutines.CoroutineScope as WorkScope

class WorkerSuspendLambda(
    private val worker: CoroutineWorker
) {
    suspend operator fun WorkScope.invoke() {
        throw IllegalStateException("Not implemented")
    }
}
