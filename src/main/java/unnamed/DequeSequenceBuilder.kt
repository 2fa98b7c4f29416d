/*
 * Acts as the restricted suspend block of a sequence builder, walking paths from source by
 * delegating to PathWalker.walk with a fresh ArrayDeque and the scope it was created with. create
 * copies the block with the SequenceScope stored in it, invoke creates and starts that copy, and
 * invokeSuspend runs as a small state machine on label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.collections.ArrayDeque
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.RestrictedSuspendLambda
import kotlin.sequences.SequenceScope

class DequeSequenceBuilder(
    source: ChildrenProvider,
    builderBlock: PathEntry,
    continuation: Continuation<Any?>?
) : RestrictedSuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    private val builderBlock: PathEntry
    private val source: ChildrenProvider
    private var sequenceScope: Any? = null
    /**
     * Is 0 before the walk starts and 1 once it has been started; any other value is rejected.
     */
    private var label: Int = 0

    init {
        this.source = source
        this.builderBlock = builderBlock
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Each call makes a new instance, so every run gets its own scope and label.
        val functionLocal = DequeSequenceBuilder(source, builderBlock, completion as Continuation<Any?>)
        functionLocal.sequenceScope = value
        return functionLocal
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope as SequenceScope<*>, completion as Continuation<*>) as DequeSequenceBuilder)
            .invokeSuspend(Result.success(Unit))
    }

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        val intLocal = label
        // On a resume with label 1 the walk has already been started, so the coroutine just
        // completes with Unit.
        if (intLocal != 0) {
            if (intLocal != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        } else {
            val scope = sequenceScope as SequenceScope<Any?>
            val deque = ArrayDeque<Any?>()
            // label is set before walk is called, so a resume after suspension falls into the
            // label-1 branch.
            label = 1
            // walk gets this instance as its continuation; if walk suspends, the marker is passed
            // up to the sequence machinery.
            if (PathWalker.walk(scope, source, deque, builderBlock, false, true, this) === coroutineSuspended) {
                return coroutineSuspended
            }
        }
        return Unit
    }
}
