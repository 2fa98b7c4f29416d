/*
 * Base for read-only collections: every mutator throws UnsupportedOperationException, and toArray
 * is built on subclass hooks. A subclass supplies the size, an iterator and copyIntoArray. One
 * backed by a single array can also return that array with its start and end indexes, so a
 * too-small target is filled by one range copy.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Spliterator;
import java.util.Spliterators;

public abstract class ImmutableCollectionBase2 extends AbstractCollection implements Serializable {
    /**
     * Used as the target of the no-argument toArray, so the result is an Object array sized to the
     * collection; an empty collection gets this shared array back.
     */
    public static final Object[] EMPTY_ARRAY = new Object[0];

    @Override
    public final boolean add(Object e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection newElements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    public abstract AbstractListIterator createIterator();

    public abstract boolean isPartial();

    @Override
    public final boolean remove(Object object) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(Collection oldElements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean retainAll(Collection elementsToKeep) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object[] toArray() {
        return toArray(EMPTY_ARRAY);
    }

    @Override
    public final Object[] toArray(Object[] other) {
        // Throws NullPointerException for a null target array.
        other.getClass();
        int size = size();
        int length = other.length;
        if (length < size) {
            // With a backing array, the range copy is returned at once and copyIntoArray is
            // skipped. A subclass that returns a non-null array must override getStartIndex and
            // getEndIndex, or this branch throws.
            Object[] internal = getBackingArray();
            if (internal != null) {
                return Arrays.copyOfRange(internal, getStartIndex(), getEndIndex(), other.getClass());
            }
            // Allocate a new array with the same runtime component type
            if (length != 0) {
                // Shrinking the array to zero first keeps the caller's old elements out of the
                // grown copy, while a String[] target still yields a String[].
                other = Arrays.copyOf(other, 0);
            }
            other = Arrays.copyOf(other, size);
        } else {
            if (length > size) {
                // For a size of 3 and a length-5 target, elements go to slots 0–2, slot 3 is set
                // to null as an end marker, and slot 4 is left untouched.
                other[size] = null;
            }
        }
        copyIntoArray(other);
        return other;
    }

    public int getEndIndex() {
        throw new UnsupportedOperationException();
    }

    public int getStartIndex() {
        throw new UnsupportedOperationException();
    }

    public abstract int copyIntoArray(Object[] other);

    // Characteristics: immutable, non-null, ordered
    @Override
    public final Spliterator spliterator() {
        return Spliterators.spliterator(this, 1296);
    }

    public Object[] getBackingArray() {
        return null;
    }
}
