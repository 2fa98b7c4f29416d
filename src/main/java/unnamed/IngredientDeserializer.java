/*
 * Jackson deserializer that turns a JSON string into an ingredient kind by matching constant
 * names, ignoring case. JSON null maps to INGREDIENT.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;

import java.io.IOException;

import kotlin.text.StringsKt;

public final class IngredientDeserializer extends StdDeserializer {
    public IngredientDeserializer() {
        super(Enum.class);
    }

    @Override
    public final Object getNullValue(DeserializationContext ctxt) {
        return IngredientKind.INGREDIENT;
    }

    @Override
    public final Object deserialize(JsonParser jp, DeserializationContext ctxt) throws IOException {
        JsonToken currentToken = jp.currentToken();
        // -1 when there is no current token. Otherwise the switch map converts the token's ordinal
        // into a case number, and case 1 is the token read as text below.
        int i = currentToken == null ? -1 : JsonTokenSwitchMap7.$EnumSwitchMapping$0[currentToken.ordinal()];
        if (i == 1) {
            String l0 = jp.getText();
            for (IngredientKind ingredientKind : IngredientKind.values()) {
                if (StringsKt.equals(l0, ingredientKind.name(), true)) {
                    return ingredientKind;
                }
            }
        } else {
            // Non-text tokens are reported against the handled type, Enum, which the constructor
            // supplied.
            ctxt.handleUnexpectedToken(handledType(), ctxt.getParser());
        }
        // A string that matches no constant yields null, as does an unexpected token if the
        // context does not throw.
        return null;
    }
}
