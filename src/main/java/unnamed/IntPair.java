/*
 * Immutable pair of two int values that adds no behavior beyond holding them.
 */
package unnamed;

public final class IntPair implements Pair2 {

    public final int first;

    public final int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
