/*
 * Runs a suspending block on a value and exposes data as a Flow.
 */
package unnamed

interface SuspendableDataProvider {
    suspend fun execute(block: suspend (Any?) -> Any?): Any?
    val data: kotlinx.coroutines.flow.Flow<Any?>
}
