/*
 * Lookup from ContentStatus ordinal to switch case: NUTRITION is 1, FITNESS 2, MENTAL_BALANCE 3
 * and all others 0. Each assignment has its own try, so one missing constant does not stop the
 * rest.
 */
package unnamed;

public abstract class ProgramTypeSwitchMap {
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
