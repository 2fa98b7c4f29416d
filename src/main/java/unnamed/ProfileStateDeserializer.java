/*
 * Turns a JSON string into a ProfileState by comparing it, ignoring case, with each constant's
 * value, and turns JSON null into PROFILE_READY.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;

import java.io.IOException;

import kotlin.text.StringsKt;

public final class ProfileStateDeserializer extends StdDeserializer {
    public ProfileStateDeserializer() {
        super(ProfileState.class);
    }

    @Override
    public final Object deserialize(JsonParser jp, DeserializationContext ctxt) throws IOException {
        if (jp.currentToken() == JsonToken.VALUE_STRING) {
            String text = jp.getText();
            for (ProfileState next : ProfileState.values()) {
                // Passing true makes the match case-insensitive, and the first constant in
                // declaration order wins. An unmatched string yields null, not PROFILE_READY.
                if (StringsKt.equals(text, next.value, true)) {
                    return next;
                }
            }
            return null;
        }
        // Non-string tokens such as numbers go to Jackson's unexpected-token handling; null is
        // returned only if that handling does not throw.
        ctxt.handleUnexpectedToken(handledType(), ctxt.getParser());
        return null;
    }

    @Override
    public final Object getNullValue(DeserializationContext ctxt) {
        return ProfileState.PROFILE_READY;
    }
}
