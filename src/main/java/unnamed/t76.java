package unnamed;

import android.os.Trace;

public abstract class t76 {
    public static boolean c() {
        return Trace.isEnabled();
    }

    /**
     * Begin and end pair up only when they use the same section name and cookie.
     */
    public static void a(int cookie, String sectionName) {
        Trace.beginAsyncSection(sectionName, cookie);
    }

    public static void b(int cookie, String sectionName) {
        Trace.endAsyncSection(sectionName, cookie);
    }
}
