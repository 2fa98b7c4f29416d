package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/**
 * Fold step that counts the ThreadContextElements of a context. When the context holds exactly one,
 * the result is that element itself instead of the count 1.
 */
object CountAllAccumulator : Function2<Any, CoroutineContext.Element, Any> {
    override fun invoke(countOrElement: Any, element: CoroutineContext.Element): Any {
        if (element !is ThreadContextElement<*>) return countOrElement
        val inCount = countOrElement as? Int ?: 1
        return if (inCount == 0) element else inCount + 1
    }
}
