package unnamed;

import com.fasterxml.jackson.core.JsonToken;

/**
 * Maps {@link JsonToken} ordinals to the case indexes of a switch over tokens.
 */
public abstract class JsonTokenSwitchMap8 {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Indexed by ordinal. Tokens left unset stay 0 and fall to the default case, and so does
        // VALUE_STRING if it is absent at run time.
        int[] mapping = new int[JsonToken.values().length];
        try {
            mapping[JsonToken.VALUE_STRING.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
