/*
 * Function object that adds an element to a coroutine context with plus, so an element with the
 * same key replaces the one already there.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda

class CoroutineContextCombiner(arity: Int) : Lambda<CoroutineContext>(arity),
    (CoroutineContext, CoroutineContext.Element) -> CoroutineContext {
    override fun invoke(context: CoroutineContext, element: CoroutineContext.Element): CoroutineContext {
        return context.plus(element)
    }
}
