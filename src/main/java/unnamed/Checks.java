/*
 * Static precondition helpers that throw when a condition fails and otherwise return normally.
 * Argument checks throw IllegalArgumentException, state checks throw IllegalStateException, and
 * null checks throw NullPointerException. The null checks return the reference they were given so
 * they can be used inline in an assignment. The private constructor keeps the class from being
 * instantiated.
 */
package unnamed;

import android.os.Looper;
import android.text.TextUtils;

public final class Checks {
    private Checks() {}

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkArgument(String message, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void checkState(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static <T> T checkNotNull(T reference, Object message) {
        if (reference == null) {
            // String.valueOf turns a null message into the text "null" instead of failing while
            // the exception is being built.
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }

    public static <T> T requireNonNull(T reference, String name) {
        if (reference == null) {
            throw new NullPointerException(name);
        }
        return reference;
    }

    public static void check(Object value) {
        // The returned reference is dropped, so only the throw on null matters here.
        checkNotNull(value);
    }

    public static String checkNotEmpty(String string) {
        // TextUtils.isEmpty treats both null and a zero-length string as empty, but a string of
        // spaces passes.
        if (TextUtils.isEmpty(string)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return string;
    }

    public static void checkNotMainThread(String message) {
        // On the main thread myLooper returns the main looper, so this throws. On a thread without
        // a looper myLooper is null and the check passes.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
