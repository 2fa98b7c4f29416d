/*
 * Builds a lookup from HeaderOptions ordinal to switch case number: INTENSITY_LEVEL maps to 1, and
 * every other constant stays 0.
 */
package unnamed;

import com.valmedex.section.widgets.custom.valmedex_header.HeaderOptions;

public abstract class HeaderOptionsSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[HeaderOptions.values().length];
        try {
            mapping[HeaderOptions.INTENSITY_LEVEL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
