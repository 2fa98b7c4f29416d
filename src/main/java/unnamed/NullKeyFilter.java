package unnamed;

import java.util.Map;

/**
 * Accepts what is not stored under the null key. Kind 1 tests keys themselves, kind 0 tests the
 * key of a map entry.
 */
public final class NullKeyFilter implements ElementFilter {
    public final int kind;

    public NullKeyFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean apply(Object input) {
        if (this.kind == 1) {
            return input != null;
        }
        return ((Map.Entry) input).getKey() != null;
    }
}
