/*
 * Gives abstract sets a bulk remove that picks its loop by size. When the argument is a larger
 * Set, it walks this set and tests membership; otherwise it walks the argument and removes each
 * element. A KeyedCollection argument is first replaced by its key set.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public abstract class BaseRemovableSet extends AbstractSet {
    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public boolean removeAll(Collection collection) {
        // Throws NullPointerException on a null argument before any work.
        collection.getClass();
        if (collection instanceof KeyedCollection) {
            collection = ((KeyedCollection) collection).keySet();
        }
        // contains is probed only on a Set. When that set is the larger side, looping over this
        // set takes fewer steps.
        if ((collection instanceof Set) && collection.size() > size()) {
            Iterator it = iterator();
            collection.getClass();
            boolean z = false;
            while (it.hasNext()) {
                if (collection.contains(it.next())) {
                    it.remove();
                    z = true;
                }
            }
            return z;
        }
        Iterator it2 = collection.iterator();
        boolean z2 = false;
        while (it2.hasNext()) {
            // The |= keeps the result true once any removal has succeeded. A duplicate in the
            // argument simply removes nothing the second time.
            z2 |= remove(it2.next());
        }
        return z2;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public boolean retainAll(Collection collection) {
        collection.getClass();
        return super.retainAll(collection);
    }
}
