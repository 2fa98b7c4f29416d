/*
 * Flow sink: kind 0 keeps the first emitted value and stops the flow, and any other kind stores
 * each SessionsData in the store's cache.
 */
package unnamed

import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlin.jvm.internal.Ref

class ValueCollector(
    private val target: Any,
    private val kind: Int,
) : FlowSink {

    override suspend fun emit(value: Any?) = when (kind) {
        0 -> {
            (target as Ref.ObjectRef<Any?>).element = value
            // Throwing ends collection after the first value, which is left in the ref for the
            // caller.
            throw AbortFlowException(this)
        }
        else -> {
            val data = value as SessionsData
            (target as SessionsDataStore).cache.set(data)
        }
    }
}
