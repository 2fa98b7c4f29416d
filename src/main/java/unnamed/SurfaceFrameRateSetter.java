package unnamed;

import android.view.Surface;

public abstract class SurfaceFrameRateSetter {
    public static void setFrameRate(Surface surface, float frameRate) {
        try {
            surface.setFrameRate(frameRate, (frameRate == 0.0f) ? 0 : 1);
        } catch (IllegalStateException e) {
            Executors2.warn("VideoFrameReleaseHelper", "Failed to call Surface.setFrameRate", e);
        }
    }
}
