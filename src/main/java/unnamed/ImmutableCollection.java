/*
 * Base for read-only collections: every mutator throws UnsupportedOperationException, and toArray
 * is built on subclass hooks. A subclass backed by a flat array exposes it through internalArray
 * plus start and end bounds so a slice can be copied directly; others fill arrays through
 * copyIntoArray. Serialization swaps in an ObjectArrayHolder of the elements, and direct
 * deserialization is rejected.
 */
package unnamed;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;

public abstract class ImmutableCollection<E> extends AbstractCollection<E> implements Serializable {

    public abstract boolean isPartialView();

    public abstract AbstractListIterator unmodifiableIterator();

    public Object writeReplace() {
        return new ObjectArrayHolder(toArray(EMPTY_ARRAY));
    }

    /**
     * Shared zero-length array; passing it to toArray(T[]) yields an exactly sized Object[].
     */
    public static final Object[] EMPTY_ARRAY = {};

    // Instances are serialized only through writeReplace.
    private void readObject(ObjectInputStream stream) throws InvalidObjectException {
        throw new InvalidObjectException("Use SerializedForm");
    }

    @Override
    public final Object[] toArray() {
        return toArray(EMPTY_ARRAY);
    }

    @Override
    public final <T extends Object> T[] toArray(T[] other) {
        Objects.requireNonNull(other);
        int size = size();
        // The caller's array is too small, e.g. size 3 with a String[0] leads to a new String[3].
        if (other.length < size) {
            Object[] internal = internalArray();
            if (internal != null) {
                // Slice copy: internal range 2 to 5 gives three elements, and the class argument
                // keeps the caller's component type.
                return Arrays.copyOfRange(internal, internalArrayStart(), internalArrayEnd(), (Class<? extends T[]>) other.getClass());
            }

            // New array of the same runtime component type as the given one.
            if (other.length != 0) {
                other = Arrays.copyOf(other, 0);
            }
            other = Arrays.copyOf(other, size);
        } else if (other.length > size) {
            // The array is larger, so the slot after the last element is nulled, e.g. size 2 in a
            // length-5 array clears index 2.
            other[size] = null;
        }
        copyIntoArray(0, other);
        return other;
    }

    /**
     * Null means no backing array, which sends toArray to copyIntoArray; the start and end hooks
     * are read only when this is non-null.
     */
    public Object[] internalArray() {
        return null;
    }

    public int internalArrayStart() {
        throw new UnsupportedOperationException();
    }

    public int internalArrayEnd() {
        throw new UnsupportedOperationException();
    }

    @Override
    public abstract boolean contains(Object object);

    @Override
    public final boolean add(E e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean remove(Object object) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection<? extends E> newElements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(Collection<?> oldElements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean retainAll(Collection<?> elementsToKeep) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear(){
        throw new UnsupportedOperationException();
    }

    public abstract int copyIntoArray(int offset, Object[] dst);

    public abstract ImmutableList asList();
}
