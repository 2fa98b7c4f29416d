/*
 * Forwards each upstream value downstream unless the flow's equivalence check finds it equal to
 * the last forwarded value, which is kept in a shared reference.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector as Collector
import kotlinx.coroutines.flow.internal.NULL

class DistinctUntilChangedCollector(
    val upstream: DistinctFlow,
    val previous: Ref.ObjectRef<Any?>,
    val downstream: Collector<Any?>,
) : Collector<Any?> {

    override suspend fun emit(value: Any?) {

        val previous = previous
        // Skip values the flow's equivalence check treats as equal to the last one.
        if (previous.element !== NULL
            && upstream.areEquivalent(previous.element, value) as Boolean
        ) {

            return

        }

        // The reference starts at the NULL marker, so the first value always passes; it is updated
        // before emitting.
        previous.element = value
        downstream.emit(value)

    }

}
