@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement as ScopedCoroutineContextElement

/**
 * Appends each scoped element of a context to the buffer, together with the state it saves.
 */
val UpdateStateAccumulator = { s: SlotBuffer, elem: CoroutineContext.Element ->
    if (elem is ScopedCoroutineContextElement<*>) {
        val res = elem.updateThreadContext(s.context)
        // A saved value and its element are stored at the same index i, keeping both arrays
        // paired.
        val i = s.index
        s.values[i] = res
        s.index = i + 1
        s.slots[i] = elem as ScopedCoroutineContextElement<Any?>
    }

    s
}
