/*
 * A mutable holder for a periodic update: a running flag, a 33 ms interval, an update task built
 * from this config with code 28, a Handler, an optional HandlerThread and a listener.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

public final class ThreadConfig {
	/**
	 * Volatile, so a change made on one thread is seen by the thread running the updates.
	 */
	public volatile boolean running;
	public final int intervalMs = 33;
	public final InvalidationRunnable updateTask = new InvalidationRunnable(this, 28);
	/**
	 * The no-argument Handler binds to the Looper of the thread that creates this object.
	 */
	public Handler handler = new Handler();
	public HandlerThread handlerThread;
	public MultiCallbackHolder listener;
}
