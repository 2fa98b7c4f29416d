/*
 * Jackson deserializer that turns a JSON token into a WorkoutIntensity by comparing the token's
 * text with each entry's value. A JSON null becomes NORMAL through getNullValue. Any token kind
 * other than the accepted one is reported to the DeserializationContext.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;

import java.io.IOException;
import java.util.Iterator;

import kotlin.text.StringsKt;

public final class SessionModeDeserializer extends StdDeserializer
{
    public SessionModeDeserializer()
    {
        super(Enum.class);
    }

    @Override
    public final Object deserialize(JsonParser jsonparser, DeserializationContext deserializationcontext) throws IOException
    {
        JsonToken jsontoken = jsonparser.currentToken();
        int i;
        // A missing current token maps to -1. It then falls through to handleUnexpectedToken
        // instead of indexing the switch map.
        if(jsontoken == null)
        {
            i = -1;
        } else
        {
            i = SessionModeMapping.$EnumSwitchMapping$0[jsontoken.ordinal()];
        }
        // Only mapping value 1 is read as text. Which token type maps to 1 is decided by
        // SessionModeMapping.
        if(i == 1)
        {
            String s = jsonparser.getText();
            Iterator iterator = WorkoutIntensity.ENTRIES.iterator();
            // Returns the first entry whose value matches the text, or null when none does.
            while(iterator.hasNext())
            {
                WorkoutIntensity intensity = (WorkoutIntensity)iterator.next();
                // The comparison ignores case, so text "abc" would match an entry whose value is
                // "ABC".
                if(StringsKt.equals(s, intensity.value, true))
                {
                    return intensity;
                }
            }
            return null;
        }
        // The unexpected token is reported against handledType(), which is Enum.class from the
        // constructor. If the context returns instead of throwing, the method yields null.
        deserializationcontext.handleUnexpectedToken(handledType(), deserializationcontext.getParser());
        return null;
    }

    @Override
    public final Object getNullValue(DeserializationContext deserializationcontext)
    {
        return WorkoutIntensity.NORMAL;
    }
}
