package unnamed;

import com.google.protobuf.Internal;

/**
 * Verifier of StringMatchRule's match type field.
 */
public final class FieldType2 {
    public static final Internal.EnumVerifier enumVerifier = number -> number >= 0 && number < MatchType.values().length;

    private FieldType2() {
    }
}
