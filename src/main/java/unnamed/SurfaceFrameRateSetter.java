/*
 * Sets a surface's frame rate, with default compatibility for a rate of zero and fixed-source
 * compatibility otherwise. If the surface throws IllegalStateException, it logs a warning instead
 * of throwing.
 */
package unnamed;

import android.view.Surface;

public abstract class SurfaceFrameRateSetter {
    public static void setFrameRate(Surface surface, float frameRate) {
        try {
            surface.setFrameRate(frameRate, (frameRate == 0.0f) ? Surface.FRAME_RATE_COMPATIBILITY_DEFAULT : Surface.FRAME_RATE_COMPATIBILITY_FIXED_SOURCE);
        } catch (IllegalStateException e) {
            Executors2.warn("VideoFrameReleaseHelper", "Failed to call Surface.setFrameRate", e);
        }
    }
}
