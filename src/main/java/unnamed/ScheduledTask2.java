/*
 * Timed task that, when run, resumes a waiting coroutine continuation with Unit for the given
 * dispatcher target.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;

public final class ScheduledTask2 extends TimedTask {
    public final EmptyBaseType target;
    public final CancellableContinuation callback;

    public ScheduledTask2(EmptyBaseType dispatchTarget, long j, CancellableContinuation pendingContinuation) {
        this.target = dispatchTarget;
        this.time = j;
        this.index = -1;
        this.callback = pendingContinuation;
    }

    @Override // unnamed.TimedTask
    public final void run() {
        Unit unit = Unit.INSTANCE;
        // resumeUndispatched resumes the continuation in the calling thread and skips the
        // dispatcher's dispatch step. The toString below appends this continuation.
        this.callback.resumeUndispatched(this.target, unit);
    }

    @Override // unnamed.TimedTask
    public final String toString() {
        return super.toString() + this.callback;
    }
}
