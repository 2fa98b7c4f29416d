/*
 * Walks an ImmutableList in both directions with a cursor that sits between elements: next reads
 * at the cursor and then advances, while previous steps back and then reads. Add and set always
 * throw UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class ReadOnlyListIterator extends IndexedIteratorBase implements ListIterator {
    public int index;
    public final ImmutableList list;
    /**
     * Size is captured once; the bounds checks compare against it rather than asking the list
     * again.
     */
    public final int size;

    public ReadOnlyListIterator(ImmutableList readOnlyList, int i) {
        super(0);
        int size = readOnlyList.size();
        SupportUtils.checkIndex(i, size);
        this.size = size;
        this.index = i;
        this.list = readOnlyList;
    }

    @Override // java.util.ListIterator
    public void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    public Object getElement(int i) {
        return this.list.get(i);
    }

    @Override // java.util.Iterator, java.util.ListIterator
    public boolean hasNext() {
        return this.index < this.size;
    }

    @Override // java.util.ListIterator
    public boolean hasPrevious() {
        return this.index > 0;
    }

    @Override // java.util.Iterator, java.util.ListIterator
    public Object next() {
        if (hasNext()) {
            int i = this.index;
            // This is a post-increment: from cursor 0 on a list of 3, next returns element 0 and
            // leaves the cursor at 1.
            this.index = i + 1;
            return getElement(i);
        }
        throw new NoSuchElementException();
    }

    @Override // java.util.ListIterator
    public int nextIndex() {
        return this.index;
    }

    @Override // java.util.ListIterator
    public Object previous() {
        if (hasPrevious()) {
            int i = this.index - 1;
            this.index = i;
            return getElement(i);
        }
        throw new NoSuchElementException();
    }

    @Override // java.util.ListIterator
    public int previousIndex() {
        // At the start this is -1, and at the end it equals size - 1, as ListIterator requires.
        return this.index - 1;
    }

    @Override // java.util.ListIterator
    public void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
