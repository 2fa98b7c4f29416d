package unnamed;

import java.util.Objects;

/**
 * consume: null check of a value the code goes on to discard (it throws NullPointerException for
 * null and otherwise does nothing).
 */
public final class StringFormatter {
    private StringFormatter() {}

    public static void consume(Object value) {
        Objects.requireNonNull(value);
    }
}
