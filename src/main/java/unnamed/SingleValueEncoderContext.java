/*
 * Encoder context that accepts exactly one value and writes it through writer under pendingField,
 * passing inlineFlag along. A second encode call throws EncodingException, so pendingField and
 * inlineFlag must be set before the first call.
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;

public final class SingleValueEncoderContext implements ValueEncoderContext {
  public boolean hasValue = false;
  public FieldDescriptor pendingField;
  public boolean inlineFlag = false;
  public final ObjectWriter writer;

  public SingleValueEncoderContext(ObjectWriter objectWriter) {
    writer = objectWriter;
  }

  @Override
  public final ValueEncoderContext encodeString(String value) throws IOException {
    if (hasValue) {
      throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
    }
    // The flag is set before the write, so a write that throws still counts as the one value.
    hasValue = true;
    writer.writeString(pendingField, value, inlineFlag);
    return this;
  }

  @Override
  public final ValueEncoderContext encodeBoolean(boolean value) throws IOException {
    if (hasValue) {
      throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
    }
    hasValue = true;
    // Booleans are written as the int 1 or 0.
    writer.writeInt(pendingField, value ? 1 : 0, inlineFlag);
    return this;
  }
}
