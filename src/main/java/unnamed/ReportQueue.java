/*
 * Sends reports through a transport and tracks a level from 0 to 100 that climbs while the bounded
 * queue stays full and falls while it has room. The queue doubles as the work queue of a
 * one-thread executor. sendReport hands the transport a listener that carries a flag set for
 * reports sent within 2000 ms of construction.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Log;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ReportQueue {
    public final ArrayBlockingQueue queue;
    public final long startTimeMillis;
    public final f17 clock;
    public final double maxQueueSize;
    public final ThreadPoolExecutor executor;
    public final long intervalMillis;
    public final double increaseFactor;
    public final int capacity;
    public int currentLevel;
    public long lastUpdateMillis;
    public final o64 transport;

    public ReportQueue(o64 transport, cm5 retryPolicy, f17 clock) {
        double maxQueueSize = retryPolicy.d;
        // retryPolicy.f times 1000 gives the interval in milliseconds.
        long j = retryPolicy.f * 1000L;
        this.maxQueueSize = maxQueueSize;
        this.increaseFactor = retryPolicy.e;
        this.intervalMillis = j;
        this.transport = transport;
        this.clock = clock;
        this.startTimeMillis = SystemClock.elapsedRealtime();
        // The double limit is truncated, so 10.9 gives a capacity of 10; a value below 1 makes
        // ArrayBlockingQueue throw.
        int i = (int) maxQueueSize;
        this.capacity = i;
        ArrayBlockingQueue arrayBlockingQueue = new ArrayBlockingQueue(i);
        this.queue = arrayBlockingQueue;
        this.executor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, arrayBlockingQueue);
        this.currentLevel = 0;
        this.lastUpdateMillis = 0L;
    }

    // Raises the level while the queue is full and lowers it otherwise, one step per elapsed interval, within 0..100
    public final int getLevel() {
        int min;
        if (this.lastUpdateMillis == 0) {
            this.lastUpdateMillis = System.currentTimeMillis();
        }
        long currentTimeMillis = System.currentTimeMillis();
        // Counts whole intervals since the last level change. With a 60000 ms interval, 150000 ms
        // gives 2, so a full queue raises level 5 to 7 and a non-full one lowers it to 3.
        // intervalMillis must be nonzero or this divides by zero.
        int min2 = (int) ((currentTimeMillis - this.lastUpdateMillis) / this.intervalMillis);
        if (this.queue.size() == this.capacity) {
            min = Math.min(100, this.currentLevel + min2);
        } else {
            min = Math.max(0, this.currentLevel - min2);
        }
        if (this.currentLevel != min) {
            this.currentLevel = min;
            // The timestamp moves only when the level changes, so partial intervals keep adding up
            // across calls.
            this.lastUpdateMillis = System.currentTimeMillis();
        }
        return min;
    }

    public final void sendReport(pt report, w26 taskCompletionSource) {
        String str = "Sending report through Google DataTransport: " + report.b;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", str, null);
        }
        // This uses the monotonic clock, while getLevel uses wall-clock time.
        boolean z = SystemClock.elapsedRealtime() - this.startTimeMillis < 2000;
        st4 jobPriority = st4.HIGHEST;
        ot sessionData = report.a;
        ru request = new ru(sessionData, jobPriority, null);
        gm1 listener = new gm1(z, this, taskCompletionSource, report);
        this.transport.U(request, listener);
    }
}
