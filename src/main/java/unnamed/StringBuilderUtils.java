/*
 * Appends a number and a suffix to the caller's builder and returns its text, leaving the builder
 * extended. For example, "Index:" with 5 and "]" gives "Index:5]".
 */
package unnamed;

public final class StringBuilderUtils {
    private StringBuilderUtils() {
    }

    public static String finishWithInt(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String finishWithLong(StringBuilder builder, long value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
