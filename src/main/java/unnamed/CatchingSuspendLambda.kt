/*
 * Runs a suspend block and settles a future completer with its value, its cancellation or its
 * error; each call of invoke settles it through exactly one path.
 */
package unnamed

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope as WorkScope

class CatchingSuspendLambda(
    private val block: suspend (WorkScope) -> Any?,
    private val completer: Completer<Any?>,
) {

    // Runs the block and reports its result, cancellation or failure to the completer.
    suspend operator fun invoke(scope: WorkScope) {
        try {
            val coroutine: Any? = block(scope)
            completer.set(coroutine)
        } catch (e: CancellationException) {
            completer.setCancelled()
        } catch (t: Throwable) {
            completer.setException(t)
        }
    }
}
