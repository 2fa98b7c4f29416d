/*
 * Jackson deserializer that turns the current token's text into an ExerciseCategory by matching it
 * against each category's jsonValue, ignoring case, and maps JSON null to BEGINNERS.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;

import java.io.IOException;
import java.util.Iterator;

import kotlin.text.StringsKt;

public final class LevelDeserializer extends StdDeserializer {
    public LevelDeserializer() {
        super(ExerciseCategory.class);
    }

    @Override
    public Object deserialize(JsonParser jp, DeserializationContext ctxt) throws IOException {
        JsonToken token = jp.currentToken();
        // A null current token maps to -1 and goes to the unexpected-token branch, as does any
        // token the switch map does not send to case 1.
        int ordinal = token == null ? -1 : JsonTokenSwitchMap7.$EnumSwitchMapping$0[token.ordinal()];
        if (ordinal == 1) {
            String text = jp.getText();
            Iterator iterator = ExerciseCategory.ALL.iterator();
            while (true) {

                if (!iterator.hasNext()) {
                    break;
                }

                ExerciseCategory next = (ExerciseCategory) iterator.next();
                // The first category in ALL order whose jsonValue equals the text, ignoring case,
                // is returned; if none matches, the method returns null.
                if (StringsKt.equals(text, next.jsonValue, true)) {
                    return next;
                }
            }
        } else {
            ctxt.handleUnexpectedToken(handledType(), ctxt.getParser());
        }

        return (ExerciseCategory) null;
    }

    @Override
    public Object getNullValue(DeserializationContext ctxt) {
        // Jackson calls this for an explicit JSON null, so null input yields BEGINNERS.
        return ExerciseCategory.BEGINNERS;
    }

}
