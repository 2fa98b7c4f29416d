/*
 * Builds a table indexed by Jackson JsonToken ordinal for switch dispatch: VALUE_STRING maps to
 * case 1 and every other token keeps 0.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonToken;

public abstract class JsonTokenSwitchMap2 {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[JsonToken.values().length];
        try {
            mapping[JsonToken.VALUE_STRING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // Constant missing at runtime; left unmapped.
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
