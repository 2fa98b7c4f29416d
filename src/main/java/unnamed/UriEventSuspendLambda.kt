package unnamed

import android.net.Uri
import android.view.InputEvent

class UriEventSuspendLambda(
    private val owner: MeasurementDataSource,
    private val uri: Uri,
    private val event: InputEvent
) {
    /**
     * Registers the stored uri as an attribution source with the stored input event.
     */
    suspend operator fun invoke() {
        owner.mMeasurementManager.registerSource(uri, event)
    }
}
