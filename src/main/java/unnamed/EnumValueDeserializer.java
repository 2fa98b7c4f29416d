/*
 * Uses Jackson and matches only the token kind mapped to case 1 in the switch table. That token's
 * text is compared with each constant's value field in declaration order, and the first match
 * wins. Any other token goes to handleUnexpectedToken, and ANY is returned if that call does not
 * throw. A JSON null yields ANY through getNullValue.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;

import java.io.IOException;
import java.util.Iterator;

import kotlin.text.StringsKt;

/**
 * Turns JSON text into a DifficultyLevel constant, falling back to ANY instead of failing.
 */
public final class EnumValueDeserializer extends StdDeserializer {
    public EnumValueDeserializer() {
        super(Enum.class);
    }

    @Override
    public final Object deserialize(JsonParser parser, DeserializationContext ctxt) throws IOException {
        JsonToken token = parser.currentToken();
        // A null token maps to -1, so it skips the text branch and takes the unexpected-token
        // path.
        if ((token == null ? -1 : JsonTokenSwitchMap7.$EnumSwitchMapping$0[token.ordinal()]) == 1) {
            String text = parser.getText();
            Iterator iterator = DifficultyLevel.getEntries().iterator();

            while (iterator.hasNext()) {
                DifficultyLevel level = (DifficultyLevel) iterator.next();
                // The third argument makes the comparison ignore case, so text that differs from a
                // value only in letter case still matches.
                if (StringsKt.equals(text, level.value, true)) {
                    return level;
                }
            }

            return DifficultyLevel.ANY;
        }

        ctxt.handleUnexpectedToken(handledType(), ctxt.getParser());
        return DifficultyLevel.ANY;
    }

    @Override
    public final Object getNullValue(DeserializationContext ctxt) {
        return DifficultyLevel.ANY;
    }
}
