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
}
