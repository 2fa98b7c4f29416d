package unnamed;

import android.hardware.camera2.TotalCaptureResult;

public interface p67 {
    void g(androidx.camera.camera2.impl.Camera2ImplConfig.Builder captureRequestCallback);

    float e();

    float f();

    /**
     * Takes a completed camera2 TotalCaptureResult.
     */
    void b(TotalCaptureResult totalCaptureResult);

    void i();
}
