package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector as sk2

// Skips values while the predicate holds, then forwards every value once it has failed
class FilteringCollector<T>(
    val flag: Ref.BooleanRef,
    val downstream: sk2<T>,
    val predicate: SameSessionCheck
) : sk2<T> {
    override suspend fun emit(value: T) {
        if (flag.element) {
            downstream.emit(value)
        } else if (predicate.invoke(value as DataStoreResult?)) {
            return
        } else {
            // Set before emitting, so later values skip the predicate even if downstream suspends
            // or throws.
            flag.element = true
            downstream.emit(value)
        }
    }
}
