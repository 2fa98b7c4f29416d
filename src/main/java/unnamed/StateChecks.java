/*
 * Both methods throw IllegalStateException when a condition is false. checkState uses a message
 * the caller builds before the check, and verify uses none.
 */
package unnamed;

public final class StateChecks {
    private StateChecks() {}

    public static void checkState(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }

    public static void verify(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
