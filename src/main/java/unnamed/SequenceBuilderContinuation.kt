/*
 * Holds the saved state of a suspended walkPaths call that yields entries into a sequence.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.sequences.SequenceScope

class SequenceBuilderContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    /**
     * These fields keep the walk's iterator, source, current entry, pending queue and scope across
     * suspensions.
     */
    var iterator: Iterator<Any?>? = null
    var source: ChildrenProvider? = null
    var current: PathEntry? = null
    var pending: ArrayDeque<Any?>? = null
    var scope: SequenceScope<Any?>? = null
    var result: Any? = null
    var label = 0
    var started = false
    var hasNext = false

    // Keeps the raw result (a failure stays wrapped) and flags the call as a resumption.
    override fun invokeSuspend(result: Result<Any?>) = result.value.also { this.result = it }.let {
        // Setting the sign bit marks the next walkPaths call as a resumption, not a fresh start.
        this.label = label or Int.MIN_VALUE
        // The other arguments are passed empty, and the walk resumes through this continuation.
        walkPaths(null,null,null,null,false,false,this)
    }
}
