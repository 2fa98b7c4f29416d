/*
 * Guard helpers that throw at once: a false condition or negative int raises
 * IllegalArgumentException, a null raises NullPointerException; otherwise the checked value is
 * returned unchanged.
 */
package unnamed;

public final class ArgumentChecks {
    private ArgumentChecks() {}

    public static void checkArgument(String message, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    public static int checkNonNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }

    public static <T> T requireValue(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
