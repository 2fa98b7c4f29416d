/*
 * Six date width styles, and the int constructor argument is ignored.
 */
package unnamed;

public enum DateWidth {
    FULL(0),
    FULL_STANDALONE(0),
    SHORT(0),
    SHORT_STANDALONE(0),
    NARROW(0),
    NARROW_STANDALONE(0);

    DateWidth() {
    }

    DateWidth(int ignored) {
    }
}
