package unnamed;

/**
 * Small builders for messages.
 */
public final class StringBuilders {
    private StringBuilders() {}

    /**
     * A builder holding prefix, value and suffix, ready for more to be appended: (5, "Index:",
     * ", Size:") holds "Index:5, Size:".
     */
    public static StringBuilder prefixed(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }
}
