/*
 * Runs one of two steps for a capture session: mode 0 reports the session as closed to itself, and
 * any other mode closes the underlying camera session and then queues a mode 0 runnable on the
 * session's executor, so the closed callback comes after the close call.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;

import java.util.LinkedHashSet;

public final class CaptureSessionRunnable implements Runnable {
    public final int mode;

    public final CaptureSession captureSession;

    public CaptureSessionRunnable(CaptureSession captureSession, int mode) {
        this.mode = mode;
        this.captureSession = captureSession;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                CaptureSession closedSession = this.captureSession;
                closedSession.onClosed(closedSession);
                return;
            default:
                // Closes the camera session, then reports the closure on the session's executor.
                CaptureSession session = this.captureSession;
                session.log("Session call super.close()");
                Checks.checkNotNull(session.captureSessionCompat, "Need to call openCaptureSession before using this API.");
                // closingSessions is shared state guarded by repository.lock; the session is
                // listed there before the camera close is issued.
                synchronized (session.repository.lock) {
                    ((LinkedHashSet) session.repository.closingSessions).add(session);
                }
                ((CameraCaptureSession) ((CaptureSessionCompatImpl) session.captureSessionCompat.impl).captureSession).close();
                session.executor.execute(new CaptureSessionRunnable(session, 0));
                return;
        }
    }
}
