package unnamed;

/**
 * Maps category ordinals to case labels 1–3. An unmapped slot stays 0 and reaches the default
 * branch.
 */
public abstract class WellnessCategorySwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ContentStatus.values().length];
        // Each entry is guarded on its own, so a constant missing at runtime leaves only its slot
        // at 0.
        try {
            mapping[ContentStatus.NUTRITION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // Constant missing at runtime; left unmapped.
        }
        try {
            mapping[ContentStatus.FITNESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
            // Constant missing at runtime; left unmapped.
        }
        try {
            mapping[ContentStatus.MENTAL_BALANCE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
            // Constant missing at runtime; left unmapped.
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
