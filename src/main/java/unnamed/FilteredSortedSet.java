/*
 * Presents the elements of a sorted set that pass an ElementFilter as a SortedSet, reading through
 * to the underlying set. Range views wrap the matching view of that set with the same filter, so
 * they stay filtered; the backing set must be a SortedSet or the casts throw.
 */
package unnamed;

import java.util.Comparator;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.SortedSet;

public final class FilteredSortedSet extends FilteredSet implements SortedSet {
    public FilteredSortedSet(Set set, ElementFilter filter) {
        super(set, filter);
    }

    @Override
    public final Comparator comparator() {
        return ((SortedSet) this.unfiltered).comparator();
    }

    @Override
    public final Object first() {
        // Walks in ascending order and returns the first accepted element, throwing
        // NoSuchElementException when none passes.
        Iterator it = this.unfiltered.iterator();
        it.getClass();
        ElementFilter filter = this.predicate;
        filter.getClass();
        while (it.hasNext()) {
            Object next = it.next();
            if (filter.apply(next)) {
                return next;
            }
        }
        throw new NoSuchElementException();
    }

    @Override
    public final SortedSet headSet(Object obj) {
        return new FilteredSortedSet(((SortedSet) this.unfiltered).headSet(obj), this.predicate);
    }

    @Override
    public final Object last() {
        SortedSet c = (SortedSet) this.unfiltered;
        while (true) {
            Object last = c.last();
            if (this.predicate.apply(last)) {
                return last;
            }
            // headSet excludes last, so each step shrinks the view; for {1,2,3,4} with an odd
            // filter, 4 is rejected and 3 returned. When none pass, last() on the emptied view
            // throws NoSuchElementException.
            c = c.headSet(last);
        }
    }

    @Override
    public final SortedSet subSet(Object obj, Object obj2) {
        return new FilteredSortedSet(((SortedSet) this.unfiltered).subSet(obj, obj2), this.predicate);
    }

    @Override
    public final SortedSet tailSet(Object obj) {
        return new FilteredSortedSet(((SortedSet) this.unfiltered).tailSet(obj), this.predicate);
    }
}
