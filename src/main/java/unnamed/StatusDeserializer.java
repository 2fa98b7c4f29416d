/*
 * Jackson deserializer that reads a JSON string into the CustomerFeedback entry whose text matches
 * it, ignoring case. Non-string tokens are reported through handleUnexpectedToken, and null is
 * returned if that call returns. An unmatched string yields null, while a JSON null yields
 * CustomerFeedback.OKAY through getNullValue.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;

import java.io.IOException;

import kotlin.text.StringsKt;

public final class StatusDeserializer extends StdDeserializer {

    public StatusDeserializer() {
        super(Enum.class);
    }

    public final Object deserialize(JsonParser jp, DeserializationContext ctxt) throws IOException {
        JsonToken token = jp.currentToken();
        if (token == null || token != JsonToken.VALUE_STRING){
            ctxt.handleUnexpectedToken(handledType(), ctxt.getParser());
            return null;
        }

        String value = jp.getText();

        // Unknown values map to null rather than failing
        for (CustomerFeedback status : CustomerFeedback.getEntries()) {
            // Entries are checked in getEntries order and the first match wins. The argument true
            // makes the comparison ignore case.
            if (StringsKt.equals(value, status.text, true)) {
                return status;
            }
        }

        return null;
    }

    public final Object getNullValue(DeserializationContext ctxt) {
        return CustomerFeedback.OKAY;
    }

}
