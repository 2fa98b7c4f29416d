/*
 * Contract for camera2 zoom control: it reports its zoom range, adds options to capture requests,
 * reads capture results and resets the zoom.
 */
package unnamed;

import android.hardware.camera2.TotalCaptureResult;

public interface ZoomImpl {
    void addRequestOption(androidx.camera.camera2.impl.Camera2ImplConfig.Builder captureRequestCallback);

    float getMaxZoom();

    float getMinZoom();

    /**
     * Takes a completed camera2 TotalCaptureResult.
     */
    void onCaptureResult(TotalCaptureResult totalCaptureResult);

    void resetZoom();
}
