/*
 * Builds a ListenableFuture through CallbackToFutureAdapter.getFuture, handing
 * CoroutineFutureResolver the context, the DEFAULT start mode and the block.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import androidx.concurrent.futures.CallbackToFutureAdapter as FutureSupport
import kotlinx.coroutines.CoroutineStart as KeepJobStream

fun launchFuture(
    context: CoroutineContext,
    block: Function2<Any?, Continuation<Any?>, Any?>,
) = FutureSupport.getFuture(CoroutineFutureResolver(context, KeepJobStream.DEFAULT, block))
