/*
 * Provides a two-argument step that takes a running count and one element of an emission's
 * coroutine context, and compares that element with the element stored under the same key in the
 * owning collector's context. Job elements get stricter handling: the emitting job's chain of
 * ContinuationCoroutine parents must lead back to the collector's own job.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.internal.SafeCollector as CheckedFlowCollector

/**
 * Counts the context elements of an emission that match the collector's context
 * and fails when the emission comes from a job other than the collector's one.
 */
internal class FlowInvariantCheck(@JvmField val owner: CheckedFlowCollector<*>) : Lambda<Int>(2),
    Function2<Int, CoroutineContext.Element, Int> {

    /**
     * Returns n + 1 when the element matches. For a non-Job element that is not the same instance
     * the collector holds under that key, it returns Int.MIN_VALUE.
     */
    override fun invoke(n: Int, p: CoroutineContext.Element): Int {
        val key = p.key
        val collectElement = owner.collectContext[key]
        if (key === Job) {
            val job = collectElement as Job?
            var emissionParent: Job? = p as Job
            // Climbs only through ContinuationCoroutine wrappers. The walk stops at the
            // collector's job, at the first other kind of job, or at null.
            while (true) {
                if (emissionParent == null) {
                    break
                }
                if (emissionParent === job || emissionParent !is ContinuationCoroutine<*>) {
                    break
                }
                emissionParent = emissionParent.parent
            }
            if (emissionParent !== job) {
                throw IllegalStateException(
                    "Flow invariant is violated:" +
                            "\n\t\tEmission from another coroutine is detected." +
                            "\n\t\tChild of " + emissionParent + ", expected child of " + job +
                            ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited." +
                            "\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                )
            }
            // A collector context without a Job adds nothing to the count.
            return if (job != null) n + 1 else n
        }
        return if (p !== collectElement) Int.MIN_VALUE else n + 1
    }

}
