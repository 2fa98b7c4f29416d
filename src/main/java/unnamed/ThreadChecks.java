/*
 * Throws when called from any thread but the main one.
 */
package unnamed;

import android.os.Looper;

public final class ThreadChecks {
    private ThreadChecks() {}

    public static void checkMainThread() {
        // Threads without a looper get null here and fail too.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }
}
