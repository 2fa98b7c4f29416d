package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * Fold step that keeps the accumulated flag and ignores the context element.
 */
object BooleanAccumulator : (Boolean, CoroutineContext.Element) -> Boolean {

    /**
     * Always returns the seed unchanged, so a fold yields its initial value.
     */
    override operator fun invoke(isCancelled: Boolean, element: CoroutineContext.Element): Boolean =
            isCancelled
}
