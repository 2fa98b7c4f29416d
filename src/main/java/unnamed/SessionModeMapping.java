/*
 * Builds, at class load, a table over the JsonToken ordinals in which only VALUE_STRING maps to 1
 * and every other token stays 0.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonToken;

public abstract class SessionModeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[JsonToken.values().length];
        try {
            mapping[JsonToken.VALUE_STRING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
