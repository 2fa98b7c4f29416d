package unnamed;

/**
 * Hash code text helpers: c holds the lower-case hexadecimal digits, index i giving the digit for
 * value i.
 */
public final class gb7 {
    public static final char[] c = "0123456789abcdef".toCharArray();

    private gb7() {}
}
