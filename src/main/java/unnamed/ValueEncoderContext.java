package unnamed;

import java.io.IOException;

/**
 * Receives the single value that a value encoder writes for a field; SingleValueEncoderContext
 * passes it on to its ObjectWriter.
 */
public interface ValueEncoderContext {
    ValueEncoderContext encodeString(String value) throws IOException;

    ValueEncoderContext encodeBoolean(boolean value) throws IOException;
}
