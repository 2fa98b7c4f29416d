package unnamed;

import java.util.Iterator;
import java.util.Set;

/**
 * Read-only set base. Its list view is built once by createList and then reused; iteration goes
 * through unmodifiableIterator. Equality and hash follow the Set contract.
 */
public abstract class ImmutableCollection2 extends ImmutableCollection implements Set {
    private transient ImmutableList asList;

    @Override
    public ImmutableList asList() {
        ImmutableList list = this.asList;
        if (list == null) {
            list = createList();
            this.asList = list;
        }
        return list;
    }

    public ImmutableList createList() {
        return ImmutableList.copyOfArray(toArray());
    }

    @Override
    public Iterator iterator() {
        return unmodifiableIterator();
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof Set)) {
            return false;
        }
        Set other = (Set) object;
        return size() == other.size() && containsAll(other);
    }

    @Override
    public int hashCode() {
        int hash = 0;
        for (Object element : this) {
            hash += element != null ? element.hashCode() : 0;
        }
        return hash;
    }

    /**
     * Builds a set from the first n elements of the array, dropping duplicates in place (the
     * array is reused as the element store). Zero elements give the shared empty set, one gives a
     * singleton; otherwise an open-addressing table of power-of-two size, at most 70% full, is
     * built, and rebuilt smaller when duplicates left it more than half empty.
     */
    public static ImmutableCollection2 asImmutableList(int n, Object[] elements) {
        if (n == 0) {
            return ImmutableHashSet.EMPTY_SET;
        }
        if (n == 1) {
            Object only = elements[0];
            java.util.Objects.requireNonNull(only);
            return new SingletonImmutableList(only);
        }
        int tableSize = chooseTableSize(n);
        Object[] table = new Object[tableSize];
        int mask = tableSize - 1;
        int hashCode = 0;
        int uniques = 0;
        for (int i = 0; i < n; i++) {
            Object element = elements[i];
            if (element == null) {
                throw new NullPointerException("at index " + i);
            }
            int hash = element.hashCode();
            for (int j = Hashing.smear(hash); ; j++) {
                int index = j & mask;
                Object value = table[index];
                if (value == null) {
                    elements[uniques++] = element;
                    table[index] = element;
                    hashCode += hash;
                    break;
                } else if (value.equals(element)) {
                    break;
                }
            }
        }
        java.util.Arrays.fill(elements, uniques, n, null);
        if (uniques == 1) {
            return new SingletonImmutableList(elements[0]);
        } else if (chooseTableSize(uniques) < tableSize / 2) {
            return asImmutableList(uniques, elements);
        }
        Object[] uniqueElements =
            uniques < (elements.length >> 1) + (elements.length >> 2)
                ? java.util.Arrays.copyOf(elements, uniques)
                : elements;
        return new ImmutableHashSet(uniqueElements, table, hashCode, mask, uniques);
    }

    private static int chooseTableSize(int setSize) {
        setSize = Math.max(setSize, 2);
        if (setSize < 751619276) {
            int tableSize = Integer.highestOneBit(setSize - 1) << 1;
            while (tableSize * 0.7d < setSize) {
                tableSize <<= 1;
            }
            return tableSize;
        }
        if (setSize >= 1 << 30) {
            throw new IllegalArgumentException("collection too large");
        }
        return 1 << 30;
    }
}
