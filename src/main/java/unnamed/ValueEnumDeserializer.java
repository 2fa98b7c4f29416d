package unnamed;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;

import java.io.IOException;

import kotlin.text.StringsKt;

public final class ValueEnumDeserializer extends StdDeserializer {

  public ValueEnumDeserializer() {
    super(ButtonStyle.class);
  }

  @Override
  public Object deserialize(final JsonParser jp, final DeserializationContext ctxt) throws IOException {
    final JsonToken token = HashUtils.currentToken(jp, "jp", ctxt, "ctxt");
    // Only a token that TokenSwitchMapHolder maps to 1 is matched by text. A null token goes to
    // the error path.
    if((token == null ? -1 : TokenSwitchMapHolder.$EnumSwitchMapping$0[token.ordinal()]) == 1){
      final var presetStyleName = HashUtils.text(jp, "getText(...)");

      // The first ButtonStyle with a matching key wins. No match falls through to return null.
      for(ButtonStyle value : ButtonStyle.values()){
        if(StringsKt.h(presetStyleName, value.key)) return value;
      }
    } else {
      // Null is returned only if the handler does not throw.
      ctxt.handleUnexpectedToken(handledType(), ctxt.getParser());
    }

    return null;
  }
}
