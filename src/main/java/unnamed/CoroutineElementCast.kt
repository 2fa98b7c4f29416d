/*
 * Returns the context element as a coroutine dispatcher when it is one, and null for any other
 * element.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher as CoroutineDispatcherElement

object CoroutineElementCast : (CoroutineContext.Element) -> CoroutineDispatcherElement? {

    override fun invoke(p1: CoroutineContext.Element): CoroutineDispatcherElement? =
        p1 as? CoroutineDispatcherElement
}
