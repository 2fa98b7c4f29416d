package unnamed;

/**
 * Hash smearing for the open-addressing tables of the immutable sets and maps: spreads a hash
 * code's bits so that masking with a power-of-two table size still separates nearby codes.
 */
public final class Hashing {
    private static final int C1 = 0xcc9e2d51;
    private static final int C2 = 0x1b873593;

    private Hashing() {}

    /** Smears one hash code (the murmur3 mixing step). */
    public static int smear(int hashCode) {
        return C2 * Integer.rotateLeft(hashCode * C1, 15);
    }

    /** Smears an element's hash code; null hashes as 0. */
    public static int smearedHash(Object o) {
        return smear(o == null ? 0 : o.hashCode());
    }
}
