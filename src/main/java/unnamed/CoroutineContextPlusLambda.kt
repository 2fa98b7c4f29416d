/*
 * Merges a coroutine context element into a context with plus, as a two-argument function; the
 * shared INSTANCE, built with arity 2, serves callers without keeping any state.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda

class CoroutineContextPlusLambda(arity: Int) : Lambda<CoroutineContext>(arity),
    Function2<CoroutineContext, CoroutineContext.Element, CoroutineContext> {

    override fun invoke(ctx1: CoroutineContext, ctx2: CoroutineContext.Element): CoroutineContext {
        return ctx1.plus(ctx2)
    }

    companion object {
        @JvmField
        val INSTANCE = CoroutineContextPlusLambda(2)
    }

}
