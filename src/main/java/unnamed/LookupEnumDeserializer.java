/*
 * Jackson deserializer that maps a JSON string to the ProfessionalCategoryModel whose key matches
 * it, ignoring case. Other tokens are reported through handleUnexpectedToken, and unmatched
 * strings give null.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;

import java.io.IOException;

import kotlin.text.StringsKt;

public final class LookupEnumDeserializer extends StdDeserializer {

  public LookupEnumDeserializer() {
    super(Enum.class);
  }

  @Override
  public Object deserialize(final JsonParser jp, final DeserializationContext ctxt) throws IOException {
    final JsonToken token = jp.currentToken();
    // A null current token maps to -1 and takes the error branch; only mapping value 1 reaches the
    // text lookup.
    if((token == null ? -1 : JsonTokenSwitchMap7.$EnumSwitchMapping$0[token.ordinal()]) == 1){
      final var categoryName = jp.getText();

      // Entries are checked in allEntries order, and the first case-insensitive key match is
      // returned.
      for(final Object entry : ProfessionalCategoryModel.allEntries) {
        final ProfessionalCategoryModel value = (ProfessionalCategoryModel) entry;
        if(StringsKt.equals(categoryName, value.key, true)) return value;
      }

      return null;
    } else {
      ctxt.handleUnexpectedToken(handledType(), ctxt.getParser());
      return null;
    }
  }
}
