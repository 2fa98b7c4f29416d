/*
 * Creates threads from the platform's default factory, each running the task wrapped in a
 * DispatchRunnable2 and named from a shared counter.
 */
package unnamed;

import android.os.StrictMode;

import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory2 implements ThreadFactory {
    public static final ThreadFactory DEFAULT_FACTORY = Executors.defaultThreadFactory();

    public final String name;
    public final int priority;
    public final StrictMode.ThreadPolicy threadPolicy;
    public final AtomicLong threadCount = new AtomicLong();

    public NamedThreadFactory2(String name, int priority, StrictMode.ThreadPolicy threadPolicy) {
        this.name = name;
        this.priority = priority;
        this.threadPolicy = threadPolicy;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        DispatchRunnable2 dispatchRunnable2 = new DispatchRunnable2(28, this, runnable);
        Thread newThread = DEFAULT_FACTORY.newThread(dispatchRunnable2);
        Locale locale = Locale.ROOT;
        // getAndIncrement keeps names unique across concurrent calls and starts at 0: with name
        // "io", the first two threads are "io Thread #0" and "io Thread #1".
        newThread.setName(this.name + " Thread #" + this.threadCount.getAndIncrement());
        return newThread;
    }
}
