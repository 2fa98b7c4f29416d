package unnamed;

import java.util.AbstractList;

/**
 * Base of the growable message lists. mutable starts true (or as given) and is cleared once the
 * list is frozen; frozen lists are then shared instead of copied.
 */
public abstract class AbstractListBase extends AbstractList {
    public boolean mutable;

    public AbstractListBase() {
        this(true);
    }

    public AbstractListBase(boolean mutable) {
        this.mutable = mutable;
    }

    /**
     * Throws UnsupportedOperationException once the list is frozen; every change calls this first.
     */
    public final void ensureMutable() {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
    }
}
