/*
 * Holds a started flag and a pending value that are static and shared by every subclass, each of
 * which supplies execute.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public abstract class PendingCallbackHolder {

    public static final AtomicBoolean    started      = new AtomicBoolean( false );
    public static final AtomicReference pendingValue =
            new AtomicReference<>();

    public abstract void execute();
}
