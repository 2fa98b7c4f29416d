package unnamed;

/**
 * Maps GoalType ordinals to switch cases 1 to 3. Any ordinal not listed stays 0.
 */
public abstract class GoalTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[GoalType.values().length];
        // NoSuchFieldError is ignored, so a missing constant leaves its slot at 0 instead of
        // failing class initialisation.
        try {
            mapping[GoalType.NUTRITION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[GoalType.FITNESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[GoalType.MENTAL_BALANCE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
