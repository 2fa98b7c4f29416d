package unnamed;

import android.hardware.camera2.TotalCaptureResult;

/**
 * Interface for an object that can test {@link TotalCaptureResult} objects.
 */
public interface CaptureResultMatcher {
    
    /**
     * Tests a capture result.
     * @param result - the capture result to test.
     * @return the outcome of the test.
     */
    public abstract boolean matchesResult(TotalCaptureResult result);
}
