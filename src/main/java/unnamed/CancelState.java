/*
 * Holds the cancellation flag and optional cause that go with a cancelled future, plus two shared
 * constants for the cause-less case.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class CancelState {

    public static CancelState CANCELLED;
    public static CancelState NOT_CANCELLED;

    static {
        // When cancellation causes are generated, both constants stay null, so callers must build
        // a fresh CancelState that carries its own cause.
        if (FutureSupport.generateCancellationCauses) {
            NOT_CANCELLED = null;
            CANCELLED = null;
        } else {
            NOT_CANCELLED = new CancelState(false, null);
            CANCELLED = new CancelState(true, null);
        }
    }

    public final boolean cancelled;
    public final CancellationException cause;

    public CancelState(boolean wasCancelled, CancellationException cause) {
        this.cancelled = wasCancelled;
        this.cause = cause;
    }
}
