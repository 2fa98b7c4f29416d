package unnamed;

import java.util.Objects;

public final class ObjectUtils {
    private ObjectUtils() {}

    /** The bundle key of a field: its index in base 36. */
    public static String keyFor(int field) {
        return Integer.toString(field, Character.MAX_RADIX);
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
