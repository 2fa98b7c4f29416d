/*
 * Watches camera capture results and settles a pending flash-change future once a result confirms
 * the requested state. It shares state with FlashCaptureState: the pending completer and the
 * wanted flashOn value.
 */
package unnamed;

import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class FlashModeCaptureListener implements CaptureResultMatcher {
    public final FlashCaptureState controller;

    public FlashModeCaptureListener(FlashCaptureState controller) {
        this.controller = controller;
    }

    @Override
    public final boolean matchesResult(TotalCaptureResult result) {
        // Completes the pending request once a result reports the requested torch state.
        if ((CallbackToFutureAdapter.Completer) this.controller.pendingCompleter != null) {
            Integer currentFlashMode = result.getRequest().get(CaptureRequest.FLASH_MODE);
            // A request with no FLASH_MODE counts as not torch. For example, with flashOn false, a
            // request carrying FLASH_MODE_OFF or no mode at all completes the future.
            boolean isOnTorchMode = currentFlashMode != null && currentFlashMode == CameraMetadata.FLASH_MODE_TORCH;
            if (isOnTorchMode == this.controller.flashOn) {
                ((CallbackToFutureAdapter.Completer) this.controller.pendingCompleter).set(null);
                // Clearing the completer makes later matching results skip the block, so the
                // future is set only once.
                this.controller.pendingCompleter = null;
            }
        }

        // Returns false for every result, whether or not it completed the future.
        return false;
    }
}
