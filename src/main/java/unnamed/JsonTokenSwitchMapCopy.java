/*
 * Maps each Jackson JsonToken ordinal to a switch case number in an array sized to the enum at
 * class load: VALUE_STRING gets 1, all others 0.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonToken;

public abstract class JsonTokenSwitchMapCopy {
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
