package unnamed

import android.net.Uri
import android.view.InputEvent

/** Runs measurement calls on a background coroutine scope and exposes each as a [PendingTask]. */
class MeasurementDataSource(val mMeasurementManager: Fetcher) {

    /** Get the status of the Measurement API */
    fun getMeasurementApiStatus(): PendingTask<Int> {
        // Each call builds its own scope on the background dispatcher, so calls share no
        // cancellation. The returned task is the only handle on the work.
        return FutureAdapter.toFuture(
            AsyncStarter.start(
                CoroutineScopeFactory.create(CoroutineDispatchers.background),
                MeasurementApiStatusCall(this, null)
            )
        )
    }

    /** Register an attribution source. */
    fun registerSource(
        attributionSource: Uri,
        inputEvent: InputEvent?
    ): PendingTask<Unit> {
        // A null inputEvent is passed on to the call as given.
        return FutureAdapter.toFuture(
            AsyncStarter.start(
                CoroutineScopeFactory.create(CoroutineDispatchers.background),
                RegisterSourceCall(this, attributionSource, inputEvent, null)
            )
        )
    }

    /** Delete registrations. */
    fun deleteRegistrations(deletionRequest: RegistrationDeletionRequest): PendingTask<Unit> {
        return FutureAdapter.toFuture(
            AsyncStarter.start(
                CoroutineScopeFactory.create(CoroutineDispatchers.background),
                DeleteRegistrationsCall(this, null)
            )
        )
    }

    /** Register a trigger. */
    fun registerTrigger(trigger: Uri): PendingTask<Unit> {
        return FutureAdapter.toFuture(
            AsyncStarter.start(
                CoroutineScopeFactory.create(CoroutineDispatchers.background),
                RegisterTriggerCall(this, trigger, null)
            )
        )
    }

    /** Register web source. */
    fun registerWebSource(request: WebSourceRequest): PendingTask<Unit> {
        return FutureAdapter.toFuture(
            AsyncStarter.start(
                CoroutineScopeFactory.create(CoroutineDispatchers.background),
                RegisterWebSourceCall(this, null)
            )
        )
    }

    /** Register web trigger. */
    fun registerWebTrigger(request: WebTriggerRequest): PendingTask<Unit> {
        return FutureAdapter.toFuture(
            AsyncStarter.start(
                CoroutineScopeFactory.create(CoroutineDispatchers.background),
                RegisterWebTriggerCall(this, null)
            )
        )
    }
}
