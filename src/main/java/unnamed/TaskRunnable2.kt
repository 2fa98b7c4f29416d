/*
 * Runnable that completes a callback-to-future completer from a function unless a cancellation
 * flag is already set. The result or thrown error goes to the completer.
 */
package unnamed

import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicBoolean

/** The completer of a callback-to-future adapter. */
typealias ResultCompleter = androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Any?>

class TaskRunnable2(
    private val target: Any,
    private val argument: Any,
    private val kind: Int,
    private val extra: Any
) : Runnable {

    // This constructor fixes kind at 8. run treats every kind the same, so the value does not
    // change the outcome.
    constructor(runnable: AtomicBoolean, executorService: ResultCompleter, function0: Function0<*>) : this(runnable, executorService, 8, function0)

    override fun run() {
        when (kind) {
            else -> {
                val flag = target as AtomicBoolean
                val completer = argument as ResultCompleter
                val function = extra as Function0<*>
                
                // When the flag is already true, the function never runs and the completer is left
                // untouched.
                if (!flag.get()) {
                    try {
                        // Any Throwable, including errors, is passed to setException rather than
                        // thrown out of run.
                        completer.set(function.invoke())
                    } catch (e: Throwable) {
                        completer.setException(e)
                    }
                }
            }
        }
    }
}
