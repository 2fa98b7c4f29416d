/*
 * Builds two lookup tables that turn an ExpandMode or OverflowMode ordinal into a case number,
 * starting at 1, for switch statements.
 */
package unnamed;

/**
 * Switch tables that map enum ordinals to case indices.
 */
public abstract class EnumMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        // Sized by values(), so every ordinal is an index in range. Constants not listed keep 0. A
        // NoSuchFieldError for a missing constant is ignored, so the rest of the table still
        // builds.
        int[] expandModeMapping = new int[ExpandMode.values().length];
        try {
            expandModeMapping[ExpandMode.None.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            expandModeMapping[ExpandMode.All.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            expandModeMapping[ExpandMode.More.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = expandModeMapping;
        int[] overflowModeMapping = new int[OverflowMode.values().length];
        try {
            overflowModeMapping[OverflowMode.Clip.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            overflowModeMapping[OverflowMode.Ellipsis.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = overflowModeMapping;
    }
}
