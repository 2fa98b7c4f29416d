/*
 * Lookup from Jackson JsonToken ordinal to switch case: VALUE_STRING maps to 1, and all other
 * tokens map to 0.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonToken;

public abstract class JsonTokenSwitchMap4 {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[JsonToken.values().length];
        try {
            mapping[JsonToken.VALUE_STRING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
