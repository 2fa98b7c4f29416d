/*
 * Filters a raw Set lazily and copies nothing, so every iteration and every size call rereads
 * unfiltered and applies predicate again, and changes to the backing set show at once.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * Live view of the elements of unfiltered that predicate accepts; removals through its iterator
 * reach the backing set.
 */
public class FilteredSet extends AbstractSet {
    public final Set unfiltered;
    public final ElementFilter predicate;

    public FilteredSet(Set unfiltered, ElementFilter predicate) {
        this.unfiltered = unfiltered;
        this.predicate = predicate;
    }

    @Override
    public Iterator iterator() {
        // Each iterator wraps one iterator of the backing set and keeps a one-element lookahead in
        // nextElement, with ready marking it filled, so an accepted null element still counts as
        // present.
        final Iterator source = this.unfiltered.iterator();
        final ElementFilter filter = this.predicate;
        return new Iterator() {
            private Object nextElement;
            private boolean ready;
            private boolean removable;

            @Override
            public boolean hasNext() {
                while (!this.ready && source.hasNext()) {
                    Object candidate = source.next();
                    // Once the source has moved on, source.remove() would remove a different
                    // element, so remove is refused from here on.
                    this.removable = false;
                    if (filter.apply(candidate)) {
                        this.nextElement = candidate;
                        this.ready = true;
                    }
                }
                return this.ready;
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                this.ready = false;
                this.removable = true;
                Object result = this.nextElement;
                // Drops the reference once it has been handed out.
                this.nextElement = null;
                return result;
            }

            @Override
            public void remove() {
                // Only valid right after next(), before hasNext() moved the source further.
                if (this.ready || !this.removable) {
                    throw new IllegalStateException();
                }
                source.remove();
            }
        };
    }

    @Override
    public int size() {
        // Counts by a full scan, so size costs one predicate call per backing element each time it
        // is called.
        int count = 0;
        for (Object element : this.unfiltered) {
            if (this.predicate.apply(element)) {
                count++;
            }
        }
        return count;
    }
}
