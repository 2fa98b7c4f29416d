/*
 * Base for immutable random-access lists. The static factories gather elements into an array, pass
 * it to ElementChecks.checkNotNullElements and end in fromArray, which returns the shared empty
 * list or a RegularImmutableList. Reading methods are built on the size() and get(int) of
 * subclasses. The index-based add, addAll, set and remove here throw
 * UnsupportedOperationException. Iterators and sublists are read-only views over the same list.
 * Serialization swaps the list for an ObjectArrayHolder of its elements.
 */
package unnamed;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ImmutableList extends ImmutableCollection implements List, RandomAccess {
    /**
     * Shared iterator that listIterator returns whenever the list is empty, so empty lists never
     * allocate one.
     */
    public static final ReadOnlyListIterator EMPTY = new ReadOnlyListIterator(RegularImmutableList.EMPTY2, 0);

    @Override // java.util.Collection
    public boolean contains(Object obj) {
        // Because indexOf returns -1 for null, contains(null) is always false.
        return indexOf(obj) >= 0;
    }

    @Override // unnamed.ImmutableCollection
    public final AbstractListIterator unmodifiableIterator() {
        return listIterator(0);
    }

    public static RegularImmutableList copyOfSorted(NaturalOrdering naturalOrdering, List list) {
        // getClass throws NullPointerException at once when the ordering is null, before any
        // copying.
        naturalOrdering.getClass();
        Iterable iterable = (Collection) list;
        Collection collection;
        if (iterable instanceof Collection) {
            collection = (Collection) iterable;
        } else {
            Iterator it = iterable.iterator();
            ArrayList arrayList = new ArrayList();
            it.getClass();
            while (it.hasNext()) {
                arrayList.add(it.next());
            }
            collection = arrayList;
        }
        // toArray returns a new array, so the sort below never reorders the caller's list.
        Object[] array = collection.toArray();
        ElementChecks.checkNotNullElements(array.length, array);
        // Arrays.sort on objects is stable, so elements the ordering treats as equal keep their
        // input order.
        Arrays.sort(array, naturalOrdering);
        return fromArray(array.length, array);
    }

    @Override // unnamed.ImmutableCollection
    public Object writeReplace() {
        // Serializing writes a holder of a plain element array instead of this object.
        return new ObjectArrayHolder(toArray(ImmutableCollection.EMPTY_ARRAY));
    }

    private void readObject(ObjectInputStream objectInputStream) throws InvalidObjectException {
        // Blocks deserializing this type directly, so only the holder written by writeReplace can
        // be read back.
        throw new InvalidObjectException("Use SerializedForm");
    }

    public static RegularImmutableList copyOfArray(Object[] objArr) {
        if (objArr.length == 0) {
            return RegularImmutableList.EMPTY2;
        }
        // The clone keeps later writes to the caller's array from showing through the returned
        // list.
        Object[] objArr2 = objArr.clone();
        ElementChecks.checkNotNullElements(objArr2.length, objArr2);
        return fromArray(objArr2.length, objArr2);
    }

    public static RegularImmutableList ofFiveLongs(Long l, Long l2, Long l3, Long l4, Long l5) {
        Object[] objArr = {l, l2, l3, l4, l5};
        ElementChecks.checkNotNullElements(5, objArr);
        return fromArray(5, objArr);
    }

    public static RegularImmutableList ofOne(Object obj) {
        Object[] objArr = {obj};
        ElementChecks.checkNotNullElements(1, objArr);
        return fromArray(1, objArr);
    }

    public static RegularImmutableList ofTwo(Object obj, Object obj2) {
        Object[] objArr = {obj, obj2};
        ElementChecks.checkNotNullElements(2, objArr);
        return fromArray(2, objArr);
    }

    @Override // java.util.List
    public final ReadOnlyListIterator listIterator(int i) {
        // The position is checked against size before any iterator is made.
        SupportUtils.checkIndex(i, size());
        if (!isEmpty()) {
            return new ReadOnlyListIterator(this, i);
        }
        return EMPTY;
    }

    @Override // unnamed.ImmutableCollection
    public final ImmutableList asList() {
        return this;
    }

    @Override // java.util.Collection, java.util.List
    public final boolean equals(Object obj) {
        boolean z;
        if (obj == this) {
            z = true;
        } else if (!(obj instanceof List)) {
            z = false;
        } else {
            List list = (List) obj;
            int size = size();
            // The lists are equal only when they have the same size and pairwise equal elements in
            // order. For example, [1, 2] equals any List holding 1 then 2, whatever its class.
            if (size == list.size()) {
                // RandomAccess lists are compared by index, and other lists by walking both
                // iterators in step.
                if (list instanceof RandomAccess) {
                    for (int i = 0; i < size; i++) {
                        if (!CharConstants.nullSafeEquals(get(i), list.get(i))) {
                            return false;
                        }
                    }
                    return true;
                }
                Iterator it = iterator();
                Iterator it2 = list.iterator();
                while (it.hasNext()) {
                    if (!it2.hasNext() || !CharConstants.nullSafeEquals(it.next(), it2.next())) {
                        return false;
                    }
                }
                // The sizes already match, so this only catches an iterator that yields more
                // elements than the other list's size reported.
                z = !it2.hasNext();
            } else {
                return false;
            }
        }
        return z;
    }

    @Override // java.util.List
    public final void add(int i, Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.List
    public final boolean addAll(int i, Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.List
    public final Object set(int i, Object obj) {
        throw new UnsupportedOperationException();
    }

    public static ListBuilder builder() {
        return new ListBuilder();
    }

    public static ImmutableList copyOf(Collection collection) {
        if (!(collection instanceof ImmutableCollection)) {
            Object[] array = collection.toArray();
            ElementChecks.checkNotNullElements(array.length, array);
            return fromArray(array.length, array);
        }
        ImmutableList asList = ((ImmutableCollection) collection).asList();
        // A partial view is copied into its own array-backed list. A full immutable list is
        // returned as it is, without copying.
        if (asList.isPartialView()) {
            Object[] array2 = asList.toArray(ImmutableCollection.EMPTY_ARRAY);
            asList = fromArray(array2.length, array2);
        }
        return asList;
    }

    public static RegularImmutableList empty() {
        return RegularImmutableList.EMPTY2;
    }

    @Override // java.util.List
    public int indexOf(Object obj) {
        // Matching uses obj.equals, so a null argument is never found.
        if (obj != null) {
            int size = size();
            for (int i = 0; i < size; i++) {
                if (obj.equals(get(i))) {
                    return i;
                }
            }
            return -1;
        }
        return -1;
    }

    @Override // java.util.List
    public int lastIndexOf(Object obj) {
        if (obj != null) {
            // Scans from the end, so the highest matching index wins. In [a, b, a], lastIndexOf(a)
            // is 2 while indexOf(a) is 0.
            for (int size = size() - 1; size >= 0; size--) {
                if (obj.equals(get(size))) {
                    return size;
                }
            }
            return -1;
        }
        return -1;
    }

    @Override // java.util.Collection, java.lang.Iterable
    public Iterator iterator() {
        return listIterator(0);
    }

    @Override // java.util.List
    public final Object remove(int i) {
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.ImmutableCollection
    public int copyIntoArray(int i, Object[] objArr) {
        // Writes the elements into objArr from offset i and returns the next free offset. With
        // offset 2 and size 3 it fills slots 2 to 4 and returns 5, so the caller must leave room.
        int size = size();
        for (int i2 = 0; i2 < size; i2++) {
            objArr[i + i2] = get(i2);
        }
        return i + size;
    }

    public static RegularImmutableList fromArray(int i, Object[] objArr) {
        // A count of zero always yields the shared empty list, whatever the array holds.
        if (i == 0) {
            return RegularImmutableList.EMPTY2;
        }
        return new RegularImmutableList(objArr, i);
    }

    @Override // java.util.Collection, java.util.List
    public final int hashCode() {
        int size = size();
        int i = 1;
        for (int i2 = 0; i2 < size; i2++) {
            // Folds h = 31 * h + element hash starting from 1, the List hashCode formula. The OR
            // with 0 and the double complement leave the value unchanged. For Integers [1, 2]: 1
            // becomes 32, then 994.
            i = ~(~((get(i2).hashCode() + (i * 31)) | 0));
        }
        return i;
    }

    @Override // java.util.List
    public ListIterator listIterator() {
        return listIterator(0);
    }

    @Override // java.util.List
    public ImmutableList subList(int i, int i2) {
        // The length is i2 - i. A full range returns this list and an empty range returns the
        // shared empty list; any other range returns a view. With size 5, subList(1, 4) gives
        // ImmutableSubList(this, 1, 3).
        SupportUtils.checkRangeBounds(i, i2, size());
        int i3 = i2 - i;
        if (i3 == size()) {
            return this;
        }
        if (i3 != 0) {
            return new ImmutableSubList(this, i, i3);
        }
        return RegularImmutableList.EMPTY2;
    }
}
