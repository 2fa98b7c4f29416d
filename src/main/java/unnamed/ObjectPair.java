/*
 * Pair whose string form is only its first element, so a pair of "a" and 1 prints a.
 */
package unnamed;

public final class ObjectPair extends BasePair {
    public final String toString() {
        return String.valueOf(this.first);
    }

    public ObjectPair(Object first, Object second) {
        super(first, second);
    }
}
