/*
 * Read-only list iterator over an immutable list. A cursor moves between 0 and the size read at
 * construction. next reads at the cursor and then advances, previous steps back and then reads,
 * and add and set always throw.
 */
package unnamed;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class ListIteratorImpl extends IndexedIteratorBase implements ListIterator {
    public final ImmutableList list;
    public final int size;
    public int index;

    /**
     * The size is read once here, and hasNext compares against that stored value. With a list of 3
     * and n equal to 3, the cursor starts at the end: hasNext is false and previous returns
     * element 2.
     */
    public ListIteratorImpl(final ImmutableList list, final int n) {
        super(1);
        final int size = list.size();
        SupportUtils.checkIndex(n, size);
        this.size = size;
        this.index = n;
        this.list = list;
    }

    public final Object getElement(final int n) {
        return this.list.get(n);
    }

    @Override
    public final void add(final Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override
    public final Object next() {
        if (this.hasNext()) {
            return this.getElement(this.index++);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final int nextIndex() {
        return this.index;
    }

    @Override
    public final Object previous() {
        if (this.hasPrevious()) {
            return this.getElement(--this.index);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final int previousIndex() {
        // Returns -1 when the cursor is at 0, as the ListIterator contract expects.
        return this.index - 1;
    }

    @Override
    public final void set(final Object o) {
        throw new UnsupportedOperationException();
    }
}
