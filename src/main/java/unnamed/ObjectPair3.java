package unnamed;

/**
 * Pair whose text form shows only the first element, printing "null" when it is null.
 */
public final class ObjectPair3 extends BasePair {
    @Override
    public final String toString() {
        return String.valueOf(first);
    }

    public ObjectPair3(Object obj1, Object obj2) {
        super(obj1, obj2);
    }
}
