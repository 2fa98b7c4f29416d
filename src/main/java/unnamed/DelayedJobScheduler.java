/*
 * Posts one job runnable to a main-thread handler after a delay, and each call restarts the
 * countdown. scheduleDelayed cancels any pending post, records the post time and posts again.
 * getHandler lazily builds a single handler that all instances share.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class DelayedJobScheduler {
    public final int priority;
    public final AbstractInitializer job;
    public final ServiceLocator environment;
    public volatile long scheduledAtMillis;
    public final DelegatingRunnable postRunnable;
    public static volatile ResultHandler mainHandler;

    public DelayedJobScheduler(AbstractInitializer job, ServiceLocator environment, int priority) {
        this.priority = priority;
        this.job = job;
        NullChecks.requireNonNull(environment);
        this.environment = environment;
        this.postRunnable = new DelegatingRunnable(this, 16);
    }

    public final void scheduleDelayed(long millis) {
        // Cancelling first leaves at most one pending post of this runnable after repeated calls.
        // A negative delay only cancels and leaves scheduledAtMillis at 0.
        this.scheduledAtMillis = 0;
        getHandler().removeCallbacks(this.postRunnable);
        if (millis >= 0) {
            ((GenericDelegate) this.environment.clock).getClass();
            this.scheduledAtMillis = System.currentTimeMillis();
            if (!getHandler().postDelayed(this.postRunnable, millis)) {
                ScreenManager screenManager = (ScreenManager) this.environment.monitor;
                ServiceLocator.ensureInitialized(screenManager);
                screenManager.logErrorWithExtra("Failed to schedule delayed post. time", millis);
            }
        }
    }

    public final Handler getHandler() {
        if (mainHandler != null) {
            return mainHandler;
        }
        // Double-checked locking on the class: the volatile field lets later callers skip the
        // lock, and the second check stops two threads from each building a handler.
        synchronized (DelayedJobScheduler.class) {
            if (mainHandler == null) {
                ResultHandler resultHandler = new ResultHandler(((Context) this.environment.context).getMainLooper(), 5, false);
                Looper.getMainLooper();
                mainHandler = resultHandler;
            }
        }
        return mainHandler;
    }
}
