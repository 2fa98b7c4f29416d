/*
 * Three visibility modes, each tied to an int from 1 to 3.
 */
package unnamed;

public enum VisibilityMode {
    None(1),
    All(2),
    More(3);

    /**
     * value is one more than the ordinal, so code must not use the two interchangeably.
     */
    public final int value;

    VisibilityMode(int i) {
        this.value = i;
    }
}
