/*
 * Handles a camera error timeout for a call session in two steps chosen by mode. Mode 0 sets the
 * session's reopen flag and, only if the flag was clear, posts a mode-1 copy to the camera's
 * executor. Mode 1 then runs on that executor: if the camera is still opening it logs, moves the
 * camera to reopening and starts its reopen timer, otherwise it logs the state and stops.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CameraTimeoutTask implements Runnable {
    public final CallSession owner;
    public final int mode;

    public CameraTimeoutTask(CallSession callSession, int mode) {
        this.mode = mode;
        this.owner = callSession;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                CallSession callSession = this.owner;
                // getAndSet checks and sets in one atomic step, so while the flag stays true,
                // later mode-0 runs return here without posting.
                if (((AtomicBoolean) callSession.reopenScheduled).getAndSet(true)) return;
                ((CameraImpl) ((SessionConnection) callSession.connection).secondary).executor.execute(new CameraTimeoutTask(callSession, 1));
                return;
            }
            default: {
                CallSession callSession = this.owner;
                // Any state other than OPENING skips the reopen and only logs the current state.
                if (((CameraImpl) ((SessionConnection) callSession.connection).secondary).state != CameraState.OPENING) {
                    ((CameraImpl) ((SessionConnection) callSession.connection).secondary).log("Camera skip reopen at state: " + ((CameraImpl) ((SessionConnection) callSession.connection).secondary).state, null);
                    return;
                }
                ((CameraImpl) ((SessionConnection) callSession.connection).secondary).log("Camera onError timeout, reopen it.", null);
                ((CameraImpl) ((SessionConnection) callSession.connection).secondary).setState(CameraState.REOPENING);
                ((CameraImpl) ((SessionConnection) callSession.connection).secondary).reopenTimer.start();
                return;
            }
        }
    }
}
