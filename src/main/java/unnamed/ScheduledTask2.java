package unnamed;

import kotlin.Unit;

/**
 * Timed task that, when run, resumes the waiting continuation with Unit on the given dispatch
 * target.
 */
public final class ScheduledTask2 extends TimedTask {
    public final DispatchTarget target;
    public final PendingContinuation callback;

    public ScheduledTask2(DispatchTarget dispatchTarget, long j, PendingContinuation pendingContinuation) {
        this.target = dispatchTarget;
        this.time = j;
        this.index = -1;
        this.callback = pendingContinuation;
    }

    @Override // unnamed.TimedTask
    public final void run() {
        Unit unit = Unit.INSTANCE;
        this.callback.resume(this.target, unit);
    }

    @Override // unnamed.TimedTask
    public final String toString() {
        // The callback is appended so the string shows which continuation the task resumes.
        return super.toString() + this.callback;
    }
}
