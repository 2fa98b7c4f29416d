/*
 * Null checks that throw NullPointerException.
 */
package unnamed;

public final class ElementChecks {
    private ElementChecks() {}

    public static void check(Object element) {
        if (element == null) {
            throw new NullPointerException();
        }
    }

    /**
     * Checks only the first length entries and returns the array itself. For example, length 2
     * with [a, null, c] throws "at index 1", and a length above the array size throws
     * ArrayIndexOutOfBoundsException.
     */
    public static Object[] checkNotNullElements(int length, Object... array) {
        for (int i = 0; i < length; i++) {
            if (array[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
        return array;
    }

    public static Object[] checkElementsNotNull(int length, Object... array) {
        return checkNotNullElements(length, array);
    }
}
