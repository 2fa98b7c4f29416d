package unnamed;

/**
 * The torch request a capture-result listener waits for: pendingCompleter completes the pending
 * request (null when none is pending), and flashOn is the torch state that request asked for.
 */
public final class FlashCaptureState {
    public Object pendingCompleter;
    public boolean flashOn;
}
