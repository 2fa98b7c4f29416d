/*
 * Immutable hash set backed by two arrays. elements holds the members in a fixed order for
 * iteration, copying and the list view, and table is an open-addressed table that only contains
 * reads. The constructor stores the caller's arrays, hash code, mask and size as given. Callers
 * must keep them consistent: contains relies on mask to keep indices inside table and on at least
 * one empty slot to end a miss. EMPTY_SET shares one empty array for both roles.
 */
package unnamed;

public final class ImmutableHashSet extends ImmutableCollection2 {
    public static final Object[] EMPTY_ARRAY = new Object[0];
    public static final ImmutableHashSet EMPTY_SET = new ImmutableHashSet(EMPTY_ARRAY, EMPTY_ARRAY, 0, 0, 0);
    public final transient Object[] elements;
    public final transient int hashCode;
    public final transient int mask;
    public final transient int size;
    public final transient Object[] table;

    @Override
    public final boolean isPartialView() {
        return false;
    }

    @Override
    public final AbstractListIterator unmodifiableIterator() {
        return asList().listIterator(0);
    }

    @Override
    public final ImmutableList createList() {
        // The list view reads the same elements array up to size, so iteration follows elements
        // order.
        return ImmutableList.fromArray(this.size, this.elements);
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final int internalArrayStart() {
        return 0;
    }

    @Override
    public final int internalArrayEnd() {
        return this.size;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final boolean contains(Object obj) {
        // null never matches, and an empty table skips probing entirely; EMPTY_SET always takes
        // this path.
        if (!(obj == null || this.table.length == 0)) {
            // Open addressing: probe successive slots from the hashed index until a hit or an empty slot.
            int i = Hashing.smearedHash(obj);
            while (true) {
                // Masking wraps the index around the table; e.g. with mask 7, a probe that reaches
                // 8 continues at slot 0.
                i &= this.mask;
                Object obj2 = this.table[i];
                if (obj2 == null) {
                    return false;
                }
                if (obj2.equals(obj)) {
                    return true;
                }
                i++;
            }
        }
        return false;
    }

    @Override
    public final int copyIntoArray(int i, Object[] objArr) {
        Object[] objArr2 = this.elements;
        int count = this.size;
        // Copies the first size elements into objArr starting at i and returns the next free
        // index; e.g. i=2 and size=3 return 5.
        System.arraycopy(objArr2, 0, objArr, i, count);
        return i + count;
    }

    @Override
    public final int hashCode() {
        return this.hashCode;
    }

    public ImmutableHashSet(Object[] objArr, Object[] objArr2, int i, int i2, int i3) {
        this.elements = objArr;
        this.hashCode = i;
        this.table = objArr2;
        this.mask = i2;
        this.size = i3;
    }
}
