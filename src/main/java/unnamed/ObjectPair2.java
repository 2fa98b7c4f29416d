package unnamed;

/**
 * A pair whose string form is that of its first value.
 */
public final class ObjectPair2 extends BasePair {

    @Override
    public final String toString() {
        // String.valueOf gives "null" for a null first value rather than throwing.
        return String.valueOf(first);
    }

    public ObjectPair2(Object first, Object second) {
        super(first, second);
    }

}
