@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.NULL

/**
 * The upstream flow without the values that areEquivalent finds equal to the value emitted just
 * before them.
 */
class DistinctFlow(
    private val upstream: Flow<Any?>,
    @JvmField val areEquivalent: (Any?, Any?) -> Boolean,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // No value has been seen before the first emission.
        val previous = Ref.ObjectRef<Any?>()
        previous.element = NULL
        upstream.collect(DistinctUntilChangedCollector(this, previous, collector))
    }
}
