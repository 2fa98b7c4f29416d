/*
 * Acts as a fold step over coroutine context elements that keeps the first ThreadContextElement
 * found and ignores every later element.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

object ElementKeyFinder : Function2<ThreadContextElement<*>?, CoroutineContext.Element, ThreadContextElement<*>?> {
    override fun invoke(
        countOrElement: ThreadContextElement<*>?,
        element: CoroutineContext.Element
    ): ThreadContextElement<*>? = countOrElement ?: element as? ThreadContextElement<*>
}
