package unnamed;

/**
 * Base of IndexedItem: keeps the index it was built with (SortComparator mode 4 orders by it).
 */
public abstract class IndexedItemBase {
  public final int index;

  public IndexedItemBase(int index) {
    this.index = index;
  }
}
