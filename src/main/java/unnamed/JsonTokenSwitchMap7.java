/*
 * Maps JsonToken ordinals to switch case numbers: VALUE_STRING gets 1, every other token keeps 0.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonToken;

public abstract class JsonTokenSwitchMap7 {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[JsonToken.values().length];
        try {
            iArr[JsonToken.VALUE_STRING.ordinal()] = 1;
        } catch (NoSuchFieldError nfe) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
