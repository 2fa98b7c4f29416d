/*
 * Creates threads whose setup depends on the kind chosen at construction.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class BackgroundThreadFactory implements ThreadFactory
{
    public final int kind;
    
    public BackgroundThreadFactory(final int kind) {
        this.kind = kind;
    }
    
    public final Thread newThread(final Runnable runnable) {
        switch (this.kind) {
            // Kind 0 wraps the task in a PriorityRunnable with argument 0 before giving it a
            // thread, and kind 1 uses a ScheduledThread. Any kind other than 0 to 2, including
            // negatives, falls to the default name.
            case 0: {
                return new Thread(new PriorityRunnable(runnable, 0), "glide-active-resources");
            }
            case 1: {
                return new ScheduledThread(runnable);
            }
            case 2: {
                return new Thread(runnable, "google-tag-manager-background-thread");
            }
            default: {
                return new Thread(runnable, "google-tag-manager-scheduler-thread");
            }
        }
    }
}
