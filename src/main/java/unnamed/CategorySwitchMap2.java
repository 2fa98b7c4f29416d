package unnamed;

public abstract class CategorySwitchMap2 {
    /**
     * Indexed by SectionCategory ordinal: NUTRITION 1, FITNESS 2, MENTAL_BALANCE 3, everything
     * else 0. A missing constant stays 0.
     */
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[SectionCategory.values().length];
        try {
            mapping[SectionCategory.NUTRITION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SectionCategory.FITNESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SectionCategory.MENTAL_BALANCE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
