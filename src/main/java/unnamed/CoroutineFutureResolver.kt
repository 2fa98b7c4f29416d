package unnamed

import androidx.concurrent.futures.CallbackToFutureAdapter
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Resolves a future by running block in a coroutine launched in context with the given start mode:
 * the block's result, cancellation or failure completes the future, and cancelling the future
 * cancels the context's job. The launched job is the future's tag.
 */
class CoroutineFutureResolver(
    private val context: CoroutineContext,
    private val start: CoroutineStart,
    private val block: Function2<Any?, Continuation<Any?>, Any?>,
) : CallbackToFutureAdapter.Resolver<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any {
        val job = context[Job]
        completer.addCancellationListener({ job?.cancel() }, DirectExecutor.INSTANCE)
        val body = CatchingSuspendLambda(block as suspend (CoroutineScope) -> Any?, completer)
        return CoroutineScope(context).launch(start = start) { body(this) }
    }
}
