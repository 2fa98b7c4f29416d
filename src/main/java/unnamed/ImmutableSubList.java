/*
 * Presents size elements of a delegate list, starting at offset, as a list of its own. Each index
 * is shifted by offset before it is read, and the delegate's backing array is reported together
 * with this window's bounds in it.
 */
package unnamed;

/** A view over a contiguous range of another immutable list, sharing its backing array. */
public final class ImmutableSubList extends ImmutableList {
    public final ImmutableList delegate;
    public final transient int offset;
    public final transient int size;

    public ImmutableSubList(ImmutableList delegate, int offset, int size) {
        this.delegate = delegate;
        this.offset = offset;
        this.size = size;
    }

    @Override
    public int internalArrayEnd() {
        // Example: with the delegate starting at 0, offset 2 and size 3, the start is 2 and the
        // end is 5.
        return this.delegate.internalArrayStart() + this.offset + this.size;
    }

    @Override
    public Object get(int index) {
        // The bound is this.size, not the delegate's size. In the example above, index 3 fails
        // even though delegate index 5 exists.
        SupportUtils.checkElementIndex(index, this.size);
        return this.delegate.get(index + this.offset);
    }

    @Override
    public int internalArrayStart() {
        return this.delegate.internalArrayStart() + this.offset;
    }

    @Override
    public boolean isPartialView() {
        return true;
    }

    @Override
    public Object[] internalArray() {
        return this.delegate.internalArray();
    }

    @Override
    public ImmutableList subList(int fromIndex, int toIndex) {
        SupportUtils.checkRangeBounds(fromIndex, toIndex, this.size);
        ImmutableList delegate = this.delegate;
        int offset = this.offset;
        // The shifted bounds go to the delegate, so a sublist of a sublist is a single view over
        // the delegate rather than a chain of wrappers.
        return delegate.subList(fromIndex + offset, toIndex + offset);
    }

    @Override
    public int size() {
        return this.size;
    }
}
