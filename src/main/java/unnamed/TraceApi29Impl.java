/*
 * Static pass-throughs to android.os.Trace for async trace sections.
 */
package unnamed;

import android.os.Trace;

public abstract class TraceApi29Impl {
    public static boolean isEnabled() {
        return Trace.isEnabled();
    }

    /**
     * Trace takes sectionName first and cookie second; end must repeat the same pair.
     */
    public static void beginAsyncSection(int cookie, String sectionName) {
        Trace.beginAsyncSection(sectionName, cookie);
    }

    public static void endAsyncSection(int cookie, String sectionName) {
        Trace.endAsyncSection(sectionName, cookie);
    }
}
