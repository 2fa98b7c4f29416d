/*
 * Ignores the scope argument and returns block applied to the stored completer value.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope as WorkScope

class ValueSuspendLambda(
    private val block: suspend (Any?) -> Any?,
    private val completer: Any?,
) {

    suspend operator fun invoke(scope: WorkScope): Any? = block(completer)
}
