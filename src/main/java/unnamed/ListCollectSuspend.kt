package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// Suspend block that hands the single item to the repository as a one-element list.
private class ListCollectSuspend(
    private val repository: EventStorage,
    private val item: MeetingEventItem
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * The item is wrapped in a one-element list for store. The call returns COROUTINE_SUSPENDED
     * while store is suspended; otherwise it returns Unit directly.
     */
    override fun invoke(
        scope: CoroutineScope,
        continuation: Continuation<Unit>
    ): Any? = suspend {
        repository.store(listOf(item))
        Unit
    }.startCoroutineUninterceptedOrReturn(continuation)
}
