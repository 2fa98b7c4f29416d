/*
 * A growable list of primitive ints held in an array plus a separate size. The List methods box to
 * Integer, while getInt and appendInt work unboxed. Each mutator calls ensureMutable first, and
 * EMPTY is a shared zero-length instance frozen when the class loads. Slots past size in the
 * backing array are spare capacity.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class IntValueList extends AbstractListBase implements IndexedList, RandomAccess, NonBoxingCollection {
    /**
     * Because the static block clears its mutable flag, any mutator called on this shared instance
     * is stopped by ensureMutable.
     */
    public static final IntValueList EMPTY = new IntValueList(0, new int[0]);
    /**
     * Only the first size slots hold list values; the rest is spare room for growth.
     */
    public int[] elements;
    public int size;

    // The shared empty instance is frozen
    static {
        EMPTY.mutable = false;
    }

    /**
     * The array is kept without copying, so later writes to it by the caller show through the
     * list. size must be at most elements.length.
     */
    public IntValueList(int size, int[] elements) {
        this.elements = elements;
        this.size = size;
    }

    /**
     * Valid indices run from 0 to size-1. With size 3, index 3 throws, and the message names both
     * the index and the size.
     */
    public final void checkIndex(int index) {
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException(StringBuilders.prefixed(index, "Index:", ", Size:").append(this.size).toString());
        }
    }

    @Override
    public final boolean add(Object num) {
        appendInt((Integer) num);
        return true;
    }

    @Override
    public final void add(int index, Object num) {
        int value = (Integer) num;
        ensureMutable();
        // Unlike checkIndex, this check allows index == size, which appends at the end.
        if (index < 0 || index > this.size) {
            throw new IndexOutOfBoundsException(StringBuilders.prefixed(index, "Index:", ", Size:").append(this.size).toString());
        }
        int[] array = this.elements;
        // With spare room, the elements from index onward shift right by one in place. When the
        // array is full, a larger array sized by CapacityMath.grow is filled in two copies that
        // leave the slot at index open.
        if (this.size < array.length) {
            System.arraycopy(array, index, array, index + 1, this.size - index);
        } else {
            int[] grown = new int[CapacityMath.grow(this.size, 3, 2, 1)];
            System.arraycopy(array, 0, grown, 0, index);
            System.arraycopy(this.elements, index, grown, index + 1, this.size - index);
            this.elements = grown;
        }
        // The slot is written only after the shift or copy has freed it.
        this.elements[index] = value;
        this.size++;
        modCount++;
    }

    @Override
    public final boolean addAll(Collection collection) {
        ensureMutable();
        Charset charset = Charsets2.UTF_8;
        // Null check on the argument
        collection.getClass();
        // Only another IntValueList takes the array-copy path below; every other collection goes
        // to the base class.
        if (!(collection instanceof IntValueList)) {
            return super.addAll(collection);
        }
        IntValueList other = (IntValueList) collection;
        int otherSize = other.size;
        // Adding an empty list returns false and leaves both the array and modCount unchanged.
        if (otherSize == 0) {
            return false;
        }
        int currentSize = this.size;
        // The check subtracts before adding, so size plus otherSize cannot overflow int. For
        // example, size Integer.MAX_VALUE-1 plus 2 throws OutOfMemoryError.
        if (Integer.MAX_VALUE - currentSize < otherSize) {
            throw new OutOfMemoryError();
        }
        int newSize = currentSize + otherSize;
        int[] array = this.elements;
        // When the array is too small it grows to exactly newSize, with no spare room.
        if (newSize > array.length) {
            this.elements = Arrays.copyOf(array, newSize);
        }
        System.arraycopy(other.elements, 0, this.elements, this.size, other.size);
        this.size = newSize;
        modCount++;
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A list that is not an IntValueList is compared by the base class's equals.
        if (!(obj instanceof IntValueList)) {
            return super.equals(obj);
        }
        IntValueList other = (IntValueList) obj;
        // Only the first size slots are compared, so values left in spare capacity never affect
        // equality.
        if (this.size != other.size) {
            return false;
        }
        int[] otherElements = other.elements;
        for (int i = 0; i < this.size; i++) {
            if (this.elements[i] != otherElements[i]) {
                return false;
            }
        }
        return true;
    }

    /**
     * add(Object) unboxes its argument and comes here. When the array is full it is replaced by a
     * larger one sized by CapacityMath.grow, then the value goes into slot size.
     */
    public final void appendInt(int value) {
        ensureMutable();
        int currentSize = this.size;
        int[] array = this.elements;
        if (currentSize == array.length) {
            int[] grown = new int[CapacityMath.grow(currentSize, 3, 2, 1)];
            System.arraycopy(array, 0, grown, 0, currentSize);
            this.elements = grown;
        }
        int[] target = this.elements;
        int position = this.size;
        this.size = position + 1;
        target[position] = value;
    }

    @Override
    public final boolean contains(Object o) {
        return indexOf(o) != -1;
    }

    @Override
    public final Object get(int index) {
        return Integer.valueOf(getInt(index));
    }

    public final int getInt(int index) {
        checkIndex(index);
        return this.elements[index];
    }

    @Override
    public final int hashCode() {
        int result = 1;
        for (int i = 0; i < this.size; i++) {
            // This is the List.hashCode formula with each Integer hashing to its own value, so for
            // [1,2] the result is (31+1)*31+2 = 994.
            result = (result * 31) + this.elements[i];
        }
        return result;
    }

    @Override
    public final int indexOf(Object element) {
        // Any non-Integer argument, null included, gives -1 rather than throwing. A Long 5 is not
        // found even when 5 is stored.
        if (!(element instanceof Integer)) {
            return -1;
        }
        int value = ((Integer) element).intValue();
        int size = this.size;
        for (int i = 0; i < size; i++) {
            if (this.elements[i] == value) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final Object remove(int index) {
        ensureMutable();
        checkIndex(index);
        int[] array = this.elements;
        int removed = array[index];
        int size = this.size;
        // Removing the last element needs no shift. Otherwise the later elements move left one
        // place, and the old last value stays in the array past the new size.
        if (index < size - 1) {
            System.arraycopy(array, index + 1, array, index, size - index - 1);
        }
        this.size--;
        modCount++;
        return Integer.valueOf(removed);
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        ensureMutable();
        // Callers must pass 0 <= fromIndex <= toIndex <= size. Removing [1,3) from [a,b,c,d]
        // copies d into slot 1, and size drops from 4 to 2, leaving [a,d].
        if (toIndex < fromIndex) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }
        int[] array = this.elements;
        System.arraycopy(array, toIndex, array, fromIndex, this.size - toIndex);
        this.size -= toIndex - fromIndex;
        modCount++;
    }

    @Override
    public final IndexedList sliceFrom(int minLength) {
        // minLength is the capacity of the copy and must be at least size. The result keeps the
        // same size, and its new array is padded with zeros up to minLength.
        if (minLength < this.size) {
            throw new IllegalArgumentException();
        }
        return new IntValueList(this.size, Arrays.copyOf(this.elements, minLength));
    }

    @Override
    public final Object set(int index, Object num) {
        // Replaces the value in place without changing size or modCount, and returns the old value
        // boxed.
        int value = (Integer) num;
        ensureMutable();
        checkIndex(index);
        int[] array = this.elements;
        int previous = array[index];
        array[index] = value;
        return Integer.valueOf(previous);
    }

    @Override
    public final int size() {
        return this.size;
    }
}
