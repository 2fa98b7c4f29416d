/*
 * Holds a coroutine context, buffer capacity and overflow strategy for a flow, and merges outer
 * settings into them through fuse, which asks the subclass's create for a copy only when some
 * setting changes. Collecting runs a CollectBlock over the collector and this flow inside a new
 * coroutineScope, while subclasses produce values into a producer scope through collectTo.
 * toString reports only the settings that differ from their defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_INTERFACE", "OPT_IN_USAGE_ERROR")

package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.channels.BufferOverflow as OverflowStrategy
import kotlinx.coroutines.channels.ProducerScope as ConstraintScheduler
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow as ValueStream
import kotlinx.coroutines.flow.FlowCollector as ValueCollector
import kotlinx.coroutines.flow.internal.FusibleFlow as ConfigurableSource

abstract class ConfigurableFlow<T>(
        val context: CoroutineContext,
        val capacity: Int,
        val onBufferOverflow: OverflowStrategy
) : ConfigurableSource<T> {

    override suspend fun collect(collector: ValueCollector<T>) {
        // coroutineScope returns only after every child coroutine started inside it has finished,
        // so collect does not return while production is still running.
        coroutineScope(CollectBlock(collector, this, null))
    }

    override fun fuse(
            context: CoroutineContext,
            capacity: Int,
            onBufferOverflow: OverflowStrategy
    ): ValueStream<T> {
        // When both contexts hold the same key, the right-hand operand wins, so elements of this
        // flow's own context override the ones passed in.
        val newContext = context + this.context
        var newCapacity = capacity
        var newOverflow = onBufferOverflow
        if (onBufferOverflow == OverflowStrategy.SUSPEND) {
            // The special capacities -3 and -2 are taken over rather than summed.
            if (this.capacity != -3) {
                if (capacity != -3) {
                    if (this.capacity != -2) {
                        if (capacity != -2) {
                            // Two ordinary capacities add up: 10 passed to a flow holding 5 gives
                            // 15.
                            newCapacity = capacity + this.capacity
                            // A sum past Int.MAX_VALUE wraps to a negative number and is clamped
                            // back to Int.MAX_VALUE.
                            if (newCapacity < 0) {
                                newCapacity = Int.MAX_VALUE
                            }
                        } else {
                            newCapacity = this.capacity
                        }
                    }
                } else {
                    newCapacity = this.capacity
                }
            }
            // With SUSPEND requested, the existing strategy is kept; any other strategy replaces
            // it, and the passed capacity is then used unchanged.
            newOverflow = this.onBufferOverflow
        }
        // Returning this when nothing changed avoids building an equal instance.
        if (newContext == this.context && newCapacity == this.capacity && newOverflow == this.onBufferOverflow) {
            return this
        }
        return create(newContext, newCapacity, newOverflow)
    }

    abstract suspend fun collectTo(
            scope: ConstraintScheduler<T>)

    abstract fun create(
            context: CoroutineContext,
            capacity: Int,
            onBufferOverflow: OverflowStrategy
    ): ConfigurableFlow<T>

    override fun toString(): String {
        val list = ArrayList<String>(4)
        if (context !== EmptyCoroutineContext) list.add("context=$context")
        if (capacity != -3) list.add("capacity=$capacity")
        if (onBufferOverflow !== OverflowStrategy.SUSPEND) list.add("onBufferOverflow=$onBufferOverflow")
        return "${this::class.java.simpleName}[${list.joinToString(", ")}]"
    }

}
