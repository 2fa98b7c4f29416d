package unnamed;

/**
 * Immutable pair of a size and an enabled flag.
 */
public final class SizedFlagPair {
    public final int size;
    public final boolean enabled;

    // The first argument is not stored
    public SizedFlagPair(int i, int size, boolean enabled) {
        this.size = size;
        this.enabled = enabled;
    }
}
