package unnamed;

public final class StringConcat {
    private StringConcat() {}

    /** A builder holding the given parts one after another. */
    public static StringBuilder builder(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb;
    }

    public static String concat(Object... parts) {
        return builder(parts).toString();
    }

    public static String format(Object... parts) {
        return builder(parts).toString();
    }

    public static String wrap(Object... parts) {
        return builder(parts).toString();
    }

    /** The prefix followed by the value. */
    public static String prefixed(Object value, String prefix) {
        return prefix + value;
    }
}
