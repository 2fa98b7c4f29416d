/*
 * Base for work that runs after a delay through a Handler on the main looper. Each instance owns
 * one Callback3 runnable, and all instances share one lazily created handler. postDelayed2 cancels
 * any pending post, records the dispatcher's current time and posts again; cancel clears that time
 * and removes the runnable.
 */
package unnamed;

import android.os.Handler;

public abstract class DelayedTask {
    public static volatile ResultHandler handler;
    public final AppComponent2 appServices;
    public final Callback3 runnable;
    /**
     * Holds 0 after cancel, and the dispatcher's time once a post has been made.
     */
    public volatile long scheduledAt;

    public abstract void run();

    public DelayedTask(AppComponent2 appComponent2) {
        om7.j(appComponent2);
        this.appServices = appComponent2;
        this.runnable = new Callback3(14, this, appComponent2, false);
    }

    public final void cancel() {
        this.scheduledAt = 0;
        getHandler().removeCallbacks(this.runnable);
    }

    public final void postDelayed2(long j) {
        cancel();
        // A negative delay cancels any pending post and schedules nothing.
        if (j >= 0) {
            this.scheduledAt = this.appServices.getDispatcher().now();
            // Handler.postDelayed returns false when it cannot queue the runnable, for example
            // while the looper is quitting; the delay is logged as a warning rather than thrown.
            if (!getHandler().postDelayed(this.runnable, j)) {
                this.appServices.getClock().warningLog.log(j, "Failed to schedule delayed post. time");
            }
        }
    }

    // Lazily creates the handler shared by all instances on the main looper.
    public final Handler getHandler() {
        if (handler != null) {
            return handler;
        }
        ResultHandler resultHandler;
        // The volatile field plus the re-check inside the lock make sure that only one handler is
        // created when threads race here.
        synchronized (DelayedTask.class) {
            if (handler == null) {
                handler = new ResultHandler(this.appServices.getContext().getMainLooper(), 3);
            }
            resultHandler = handler;
        }
        return resultHandler;
    }
}
