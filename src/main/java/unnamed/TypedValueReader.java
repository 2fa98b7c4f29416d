package unnamed;

import java.lang.reflect.Type;

/**
 * Reads a value of type T from a token reader; getType reports the Type that readValue produces.
 */
public interface TypedValueReader<T> {
    T readValue(TokenReader tokenReader);
    Type getType();
}
