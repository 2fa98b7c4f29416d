/*
 * Returns the given value unchanged, throwing NullPointerException when it is null.
 */
package unnamed;

public final class CastChecks {
    private CastChecks() {}

    public static Object checkCast(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
