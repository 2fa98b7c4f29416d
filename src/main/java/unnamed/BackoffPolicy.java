/*
 * Puts requests on hold after a failed response. recordResponse counts failures and sets a
 * wall-clock time for the next attempt, and shouldAttempt refuses until that time has passed. Both
 * methods lock the instance, so the counter and the timestamp change together. The constructor
 * uses a ClockUtils instance kept in a static field, and creates that instance and its
 * SkuDetailsParser the first time one is needed.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class BackoffPolicy {
    /**
     * 24 hours, which is 86,400,000 ms. This delay is used for every failure that is not
     * retryable.
     */
    public static final long MAX_DELAY_DEFAULT = TimeUnit.HOURS.toMillis(24L);
    /**
     * Cap on the retryable delay: 30 minutes, which is 1,800,000 ms.
     */
    public static final long MAX_DELAY_LIMIT = TimeUnit.MINUTES.toMillis(30L);
    public final ClockUtils clock;
    /**
     * Number of failures since the last reset. While it is zero, shouldAttempt ignores
     * nextAttemptMillis.
     */
    public int failureCount;
    public long nextAttemptMillis;

    public BackoffPolicy() {
        if (SkuDetailsParser.instance == null) {
            Pattern pattern = ClockUtils.pattern;
            SkuDetailsParser.instance = new SkuDetailsParser(12);
        }
        SkuDetailsParser parser = SkuDetailsParser.instance;
        if (ClockUtils.instance == null) {
            ClockUtils.instance = new ClockUtils(parser);
        }
        this.clock = ClockUtils.instance;
    }

    public final synchronized boolean shouldAttempt() {
        if (this.failureCount != 0) {
            this.clock.clock.getClass();
            // An attempt is allowed only once the current time is strictly later than the stored
            // one.
            if (System.currentTimeMillis() <= this.nextAttemptMillis) {
                return false;
            }
        }
        return true;
    }

    // Success, 401 and 404 reset the counter; 429 and 5xx back off exponentially up to
    // 30 minutes, any other failure waits a full day.
    public final void recordResponse(int responseCode) {
        synchronized (this) {
            if (responseCode >= 200 && responseCode < 300 || responseCode == 401 || responseCode == 404) {
                synchronized (this) {
                    this.failureCount = 0;
                }
                return;
            }
            // The count goes up before the delay is worked out, so the first retryable failure
            // already uses 2^1.
            this.failureCount++;
            long delay;
            synchronized (this) {
                if (responseCode != 429 && (responseCode < 500 || responseCode >= 600)) {
                    delay = MAX_DELAY_DEFAULT;
                } else {
                    // Example: with failureCount 3, pow is 8 and the jitter is a whole number from
                    // 0 to 999, so the delay is 8 to 1007 ms.
                    double pow = Math.pow(2.0, this.failureCount);
                    this.clock.getClass();
                    delay = (long) Math.min(pow + (long) (Math.random() * 1000.0), MAX_DELAY_LIMIT);
                }
            }
            this.clock.clock.getClass();
            this.nextAttemptMillis = System.currentTimeMillis() + delay;
        }
    }
}
