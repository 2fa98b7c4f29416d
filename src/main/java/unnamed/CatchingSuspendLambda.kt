package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope as WorkScope

class CatchingSuspendLambda(
    private val block: suspend (WorkScope) -> Any?,
    private val completer: Completer,
) {

    // Runs the block and reports its result, cancellation or failure to the completer.
    suspend operator fun invoke(scope: WorkScope) {
        try {
            val coroutine: Any? = block(scope)
            completer.set(coroutine)
        } catch (e: CancellationException) {
            completer.cancel()
        } catch (t: Throwable) {
            completer.setException(t)
        }
    }
}
