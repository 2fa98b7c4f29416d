/*
 * Builds, at class load, a table over the HeaderOptions ordinals in which only MENTAL_BALANCE_PLAN
 * maps to 1 and every other ordinal stays 0.
 */
package unnamed;

import com.valmedex.section.widgets.custom.valmedex_header.HeaderOptions;

public abstract class MentalHeaderOptionMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[HeaderOptions.values().length];
        try {
            mapping[HeaderOptions.MENTAL_BALANCE_PLAN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
