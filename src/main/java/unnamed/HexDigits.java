package unnamed;

/**
 * Hash code text helpers: hexDigits holds the lower-case hexadecimal digits, index i giving the
 * digit for value i.
 */
public final class HexDigits {
    public static final char[] hexDigits = "0123456789abcdef".toCharArray();

    private HexDigits() {}
}
