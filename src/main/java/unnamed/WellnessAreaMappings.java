/*
 * Maps content status ordinals to switch cases: NUTRITION to 1, FITNESS to 2, MENTAL_BALANCE to 3,
 * and any other status to 0. A missing constant is skipped, so class initialization does not fail.
 */
package unnamed;

public abstract class WellnessAreaMappings
{
    public static final int[] $EnumSwitchMapping$0;

    static {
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
