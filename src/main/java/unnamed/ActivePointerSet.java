/*
 * Holds a list of pointer states and answers whether a given pointer id is currently pressed. The
 * constructor stores whatever ReadOnlyList.copyOf returns for the caller's list. Equality and hash
 * code both depend only on that stored list, so they stay consistent. EMPTY wraps an empty list.
 */
package unnamed;

public final class ActivePointerSet {
    public final ReadOnlyList pointers;
    public static final ActivePointerSet EMPTY;

    static {
        ReadOnlyListIterator emptyIterator = ReadOnlyList.EMPTY_ITERATOR;
        EMPTY = new ActivePointerSet(ReadOnlyArrayList.EMPTY);
        MathUtils.checkNonNegative(0);
    }

    public ActivePointerSet(ReadOnlyList readOnlyList) {
        this.pointers = ReadOnlyList.copyOf(readOnlyList);
    }

    /**
     * Returns true only if some PointerState has id i and at least one true entry in its pressed
     * array; an empty list, or all-false arrays, give false.
     */
    public final boolean hasPointerWithId(int i) {
        for (int i2 = 0; i2 < this.pointers.size(); i2++) {
            PointerState pointerState = (PointerState) this.pointers.get(i2);
            for (boolean z : pointerState.pressed) {
                if (z && pointerState.info.id == i) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ActivePointerSet.class != obj.getClass()) {
            return false;
        }
        ActivePointerSet activePointerSet = (ActivePointerSet) obj;
        return this.pointers.equals(activePointerSet.pointers);
    }

    @Override
    public final int hashCode() {
        return this.pointers.hashCode();
    }
}
