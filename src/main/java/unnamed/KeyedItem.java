package unnamed;

/**
 * An item that sorts by a comparable key: SortComparator (mode 7) orders such items by ascending
 * key, a null key first.
 */
public class KeyedItem {
    public final Comparable key;

    public KeyedItem(Comparable key) {
        this.key = key;
    }
}
