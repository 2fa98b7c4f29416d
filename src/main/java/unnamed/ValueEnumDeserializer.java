package unnamed;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;

import java.io.IOException;


public final class ValueEnumDeserializer extends StdDeserializer {

  public ValueEnumDeserializer() {
    super(ScreenActionStyle.class);
  }

  @Override
  public Object deserialize(final JsonParser jp, final DeserializationContext ctxt) throws IOException {
    final JsonToken token = jp.currentToken();
    // Only a string token is matched by text. A null token goes to the error path.
    if(token == JsonToken.VALUE_STRING){
      final var presetStyleName = jp.getText();

      // The first ScreenActionStyle with a matching key wins. No match falls through to return null.
      for(ScreenActionStyle value : ScreenActionStyle.values()){
        if(presetStyleName.equals(value.getKey())) return value;
      }
    } else {
      // Null is returned only if the handler does not throw.
      ctxt.handleUnexpectedToken(handledType(), ctxt.getParser());
    }

    return null;
  }
}
