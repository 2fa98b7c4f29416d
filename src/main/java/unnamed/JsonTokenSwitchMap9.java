package unnamed;

import com.fasterxml.jackson.core.JsonToken;

/** Maps {@link JsonToken} ordinals to the cases of a {@code switch} over tokens. */
public abstract class JsonTokenSwitchMap9 {
  public static final int[] $EnumSwitchMapping$0;

  static {
    // Tokens not set here stay 0, which selects the default branch.
    int[] mapping = new int[JsonToken.values().length];
    try {
      mapping[JsonToken.VALUE_STRING.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    $EnumSwitchMapping$0 = mapping;
  }
}
