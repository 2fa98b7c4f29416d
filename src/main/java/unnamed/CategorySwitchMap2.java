/*
 * Builds, once at class load, a table from ContentStatus ordinals to small case numbers so that a
 * switch over that enum can branch on plain integers.
 */
package unnamed;

public abstract class CategorySwitchMap2 {
    /**
     * Indexed by ContentStatus ordinal: NUTRITION 1, FITNESS 2, MENTAL_BALANCE 3, everything
     * else 0. A missing constant stays 0.
     */
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The table is sized by the enum's constant count at run time, so every ordinal has a
        // slot.
        int[] mapping = new int[ContentStatus.values().length];
        try {
            mapping[ContentStatus.NUTRITION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ContentStatus.FITNESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ContentStatus.MENTAL_BALANCE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
