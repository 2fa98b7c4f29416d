package unnamed;

import com.fasterxml.jackson.core.JsonToken;

/**
 * Maps JSON token kinds to branch numbers; string values map to 1.
 */
public abstract class StringTokenWhenMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Other token kinds stay 0, so only VALUE_STRING selects branch 1.
        int[] mapping = new int[JsonToken.values().length];
        try {
            mapping[JsonToken.VALUE_STRING.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
