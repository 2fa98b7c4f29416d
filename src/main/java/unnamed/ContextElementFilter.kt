/*
 * Maps a coroutine context element to itself when it is a CloseableExecutorElement, and to null
 * for any other element, so callers can filter a context by that type.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

object ContextElementFilter : Function1<CoroutineContext.Element, CloseableExecutorElement?> {

    override fun invoke(element: CoroutineContext.Element): CloseableExecutorElement? {
        return element as? CloseableExecutorElement
    }
}
