/*
 * Maps fitness plan type ordinals to switch cases: PROGRAM to 1, CHALLENGE to 2, and any other
 * type to 0. A missing constant is skipped rather than failing initialization.
 */
package unnamed;

public abstract class ProgramKindMappings
{
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[FitnessPlanType.values().length];
        try {
            mapping[FitnessPlanType.PROGRAM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FitnessPlanType.CHALLENGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
