package unnamed;

/**
 * Read-only base of the index-based list iterators; kind records which variant built it.
 */
public abstract class IndexedIteratorBase extends AbstractListIterator {
    public final int kind;

    public IndexedIteratorBase(int kind) {
        this.kind = kind;
    }
}
