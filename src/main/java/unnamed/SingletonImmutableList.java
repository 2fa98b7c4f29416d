/*
 * Backs an immutable collection with one stored element. It answers size, contains, copy and hash
 * from that element directly and builds its list view through ImmutableList.ofOne.
 */
package unnamed;

/**
 * Read-only set holding exactly one non-null element; its list view is that element alone.
 */
public final class SingletonImmutableList extends ImmutableCollection2 {
    public final transient Object element;

    public SingletonImmutableList(Object element) {
        // getClass throws NullPointerException for a null argument, and this is the only guard
        // against a null element.
        element.getClass();
        this.element = element;
    }

    @Override
    public final boolean contains(Object target) {
        return this.element.equals(target);
    }

    @Override
    public final int copyIntoArray(int offset, Object[] dst) {
        // Fills one slot and returns the next free index: offset 3 writes dst[3] and returns 4.
        dst[offset] = this.element;
        return offset + 1;
    }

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
        return ImmutableList.ofOne(this.element);
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final int hashCode() {
        return this.element.hashCode();
    }

    @Override
    public final String toString() {
        return "[" + this.element + "]";
    }
}
