/*
 * Adapts the suspending MeasurementManager calls for callers that expect ListenableFuture results.
 * Each method creates a new coroutine scope on the Default dispatcher, runs one manager call
 * inside async, and turns the Deferred into a future. The method therefore returns at once, and
 * the result or the thrown exception arrives through the future. No scope is kept in a field, so
 * nothing in this class cancels a call once it has started.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // asListenableFuture is internal to ads-adservices-java

package unnamed

import android.net.Uri
import android.view.InputEvent
import androidx.privacysandbox.ads.adservices.java.internal.asListenableFuture
import androidx.privacysandbox.ads.adservices.measurement.DeletionRequest
import androidx.privacysandbox.ads.adservices.measurement.MeasurementManager
import androidx.privacysandbox.ads.adservices.measurement.WebSourceRegistrationRequest
import androidx.privacysandbox.ads.adservices.measurement.WebTriggerRegistrationRequest
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/** Runs measurement calls on a background coroutine scope and exposes each as a [ListenableFuture]. */
class MeasurementDataSource(val mMeasurementManager: MeasurementManager) {

    /** Get the status of the Measurement API */
    fun getMeasurementApiStatus(): ListenableFuture<Int> {
        // Each call gets its own scope, so a failure in one call does not cancel work started by
        // another.
        return CoroutineScope(Dispatchers.Default).async {
            // The future completes with the status integer that the manager returns.
            mMeasurementManager.getMeasurementApiStatus()
        }.asListenableFuture()
    }

    /** Register an attribution source. */
    fun registerSource(
        attributionSource: Uri,
        inputEvent: InputEvent?
    ): ListenableFuture<Unit> {
        return CoroutineScope(Dispatchers.Default).async {
            // A null input event is passed to the manager unchanged.
            mMeasurementManager.registerSource(attributionSource, inputEvent)
        }.asListenableFuture()
    }

    /** Delete registrations. */
    fun deleteRegistrations(deletionRequest: DeletionRequest): ListenableFuture<Unit> {
        return CoroutineScope(Dispatchers.Default).async {
            // The future completes with Unit once the manager's deletion call returns, or it fails
            // with that call's exception.
            mMeasurementManager.deleteRegistrations(deletionRequest)
        }.asListenableFuture()
    }

    /** Register a trigger. */
    fun registerTrigger(trigger: Uri): ListenableFuture<Unit> {
        return CoroutineScope(Dispatchers.Default).async {
            // Same pattern as the other registration calls, with no input event.
            mMeasurementManager.registerTrigger(trigger)
        }.asListenableFuture()
    }

    /** Register web source. */
    fun registerWebSource(request: WebSourceRegistrationRequest): ListenableFuture<Unit> {
        return CoroutineScope(Dispatchers.Default).async {
            // The request object is passed through as is; any checks on it happen in the manager.
            mMeasurementManager.registerWebSource(request)
        }.asListenableFuture()
    }

    /** Register web trigger. */
    fun registerWebTrigger(request: WebTriggerRegistrationRequest): ListenableFuture<Unit> {
        return CoroutineScope(Dispatchers.Default).async {
            // Same pattern as registerWebSource, for web triggers.
            mMeasurementManager.registerWebTrigger(request)
        }.asListenableFuture()
    }
}
