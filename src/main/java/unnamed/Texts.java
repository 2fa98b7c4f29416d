/*
 * Appends the value's decimal text to the prefix: "id " and 7 give "id 7".
 */
package unnamed;

/**
 * Message text helpers.
 */
public final class Texts {
    private Texts() {
    }

    public static String withPrefix(int value, String prefix) {
        return prefix + value;
    }
}
