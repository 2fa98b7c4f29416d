/*
 * Collects one entry of a shared array into a TaskScope carrying its index and the shared channel.
 * The counter must start at the number of runners, and it is decremented even when collecting
 * throws.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger

class ParallelTaskRunner(
    val taskList: Array<DataStoreData>,
    val taskIndex: Int,
    val childrenRemaining: AtomicInteger,
    val taskContext: BufferedChannel
) : suspend (ExecutionScope) -> Unit {

    override suspend fun invoke(scope: ExecutionScope) {
        try {
            taskList[taskIndex].collect(TaskScope(taskContext, taskIndex))
        } finally {
            // the last task to finish closes the shared channel
            if (childrenRemaining.decrementAndGet() == 0) {
                taskContext.close(null)
            }
        }
    }
}
