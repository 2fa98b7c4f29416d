package unnamed;

/**
 * Growth rule for array-backed lists.
 */
public final class CapacityMath {
    private CapacityMath() {}

    /**
     * size * numerator / denominator + extra; (10, 3, 2, 1) gives 16, so a list grows by half
     * plus one.
     */
    public static int grow(int size, int numerator, int denominator, int extra) {
        return size * numerator / denominator + extra;
    }
}
