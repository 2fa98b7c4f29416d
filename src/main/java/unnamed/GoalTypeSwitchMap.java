/*
 * The table is built once in the static initializer. Each assignment is wrapped so that a
 * NoSuchFieldError leaves that entry at 0 instead of failing class initialization.
 */
package unnamed;

/**
 * Maps ContentStatus ordinals to switch cases 1 to 3. Any ordinal not listed stays 0.
 */
public abstract class GoalTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ContentStatus.values().length];
        try {
            mapping[ContentStatus.NUTRITION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ContentStatus.FITNESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ContentStatus.MENTAL_BALANCE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
