/*
 * Null-tolerant equality checks and compact base-36 keys; for example, 35 gives "z" and 36 gives
 * "10". The two methods in each pair behave identically.
 */
package unnamed;

import java.util.Objects;

public final class MediaUtil {
    private MediaUtil() {}

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static String fieldKey(int i) {
        return Integer.toString(i, Character.MAX_RADIX);
    }

    public static String toKey(int i) {
        return Integer.toString(i, Character.MAX_RADIX);
    }
}
