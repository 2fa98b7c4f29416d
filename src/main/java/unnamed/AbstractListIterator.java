package unnamed;

import java.util.Iterator;

/**
 * An iterator that cannot remove: remove always throws UnsupportedOperationException.
 */
public abstract class AbstractListIterator implements Iterator {
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
