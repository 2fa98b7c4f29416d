package unnamed

import android.net.Uri
import android.view.InputEvent

class UriEventSuspendLambda(
    private val owner: MeasurementDataSource,
    private val uri: Uri,
    private val event: InputEvent
) {
    /**
     * Runs the measurement manager fetch for the stored uri and input event.
     */
    suspend operator fun invoke() {
        owner.mMeasurementManager.fetch(uri, event)
    }
}
