/*
 * Starts collecting constraint changes for one work spec in a new coroutine and sends the results
 * to the listener. The coroutine's scope is built from the given dispatcher plus a fresh job, and
 * that job is returned.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher as CoroutineDispatcherElement

private val TAG = Logger2.tagWithPrefix("WorkConstraintsTracker")

private const val delayMillis2 = 1000L

internal fun ConstraintControllerGroup.observeConstraints(
    spec: WorkSpec,
    dispatcher: CoroutineDispatcherElement,
    listener: ConstraintsListener
): WorkJob {
    val job = ExceptionHelper.createJob()
    Spline.launchWithOptions(
        CoroutineScopeFactory.create(dispatcher.plus(job)),
        null, null, FlowCollectingLambda(this, spec, listener, null),

        3
    )
    return job
}
