package unnamed;

/**
 * An item that sorts by an int key: SortComparator (mode 0) and MultiKeyComparator (id 7) order
 * such items by ascending sortKey.
 */
public class SortableItem {
    public final int sortKey;

    public SortableItem(int sortKey) {
        this.sortKey = sortKey;
    }
}
