/*
 * Saves and restores coroutine thread context around a resumed block. updateThreadContext counts
 * the context's thread elements with countAll. It returns NO_THREAD_ELEMENTS for zero, folds an
 * Int count into a SlotBuffer through updateState, or lets a single element update the thread. Its
 * result is the old state that restoreThreadContext later takes back.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.internal.Symbol
import kotlinx.coroutines.CoroutineId as ThreadNameElement
import kotlinx.coroutines.ThreadContextElement as ThreadStateElement

@JvmField
val NO_THREAD_ELEMENTS: Any = Symbol("NO_THREAD_ELEMENTS")

fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    if (oldState === NO_THREAD_ELEMENTS) return
    if (oldState is SlotBuffer) {
        // Slots are restored in reverse, so the element updated first is restored last.
        for (i in oldState.slots.indices.reversed()) {
            // The only element in use restores the saved thread name.
            oldState.slots[i]!! as ThreadNameElement
            Thread.currentThread().name = oldState.values[i] as String
        }
    } else {
        val element = context.fold<ThreadStateElement<*>?>(null, findOne) as ThreadStateElement<*>
        element as ThreadNameElement
        Thread.currentThread().name = oldState as String
    }
}

@JvmField
val countAll = CountAllAccumulator

@JvmField
val findOne = ElementKeyFinder

fun updateThreadContext(context: CoroutineContext, oldState: Any?): Any? {
    // A non-null oldState is a precomputed count or element, which skips the counting fold.
    val countOrElement = oldState ?: threadContextElements(context)

    return when {
        countOrElement === 0 -> NO_THREAD_ELEMENTS
        countOrElement is Int -> context.fold(SlotBuffer(countOrElement, context), updateState)
        else -> ((countOrElement as ThreadStateElement<*>) as ThreadNameElement).updateThreadContext(context)
    }
}

@JvmField
val updateState = UpdateStateAccumulator

fun threadContextElements(context: CoroutineContext): Any = context.fold(0, countAll)
