/*
 * Reads an AppointmentStatus from JSON by matching the token text, ignoring case, against each
 * constant's value, and turns JSON null into Cancelled.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;

import java.io.IOException;

import kotlin.text.StringsKt;

public final class EnumDeserializer extends StdDeserializer {
    public EnumDeserializer() {
        super(Enum.class);
    }

    @Override
    public final Object deserialize(JsonParser jsonParser, DeserializationContext deserializationContext) throws IOException {
        JsonToken token = jsonParser.currentToken();
        // A missing current token maps to -1; only the token kind that the switch map sends to
        // case 1 is read as text, and all others go to handleUnexpectedToken.
        if ((token == null ? -1 : JsonTokenSwitchMap7.$EnumSwitchMapping$0[token.ordinal()]) == 1) {
            String text = jsonParser.getText();
            for (AppointmentStatus appointmentStatus : AppointmentStatus.values()) {
                // The first constant whose value equals the text ignoring case wins; text that
                // matches none falls through to return null.
                if (StringsKt.equals(text, appointmentStatus.value, true)) {
                    return appointmentStatus;
                }
            }
        } else {
            deserializationContext.handleUnexpectedToken(handledType(), deserializationContext.getParser());
        }
        return null;
    }

    @Override
    public final Object getNullValue(DeserializationContext deserializationContext) {
        return AppointmentStatus.Cancelled;
    }
}
