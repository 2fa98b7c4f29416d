/*
 * Switch table over Jackson tokens: VALUE_STRING maps to 1 and every other token to 0; a missing
 * constant leaves the table all zero.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonToken;

public abstract class JsonTokenSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] tokenMap = new int[JsonToken.values().length];
        try {
            tokenMap[JsonToken.VALUE_STRING.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        $EnumSwitchMapping$0 = tokenMap;
    }
}
