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
        JsonToken token = StringUtils.currentToken(jsonParser, "", deserializationContext, "");
        if ((token == null ? -1 : EnumDeserializerWhenMappings.$EnumSwitchMapping$0[token.ordinal()]) == 1) {
            String text = StringUtils.textOf(jsonParser, "getText(...)");
            for (AppointmentStatus appointmentStatus : AppointmentStatus.values()) {
                if (StringsKt.h(text, appointmentStatus.value)) {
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
