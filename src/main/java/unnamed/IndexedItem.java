/*
 * Final class that passes its int index straight to the IndexedItemBase constructor.
 */
package unnamed;

public final class IndexedItem extends IndexedItemBase {

  public IndexedItem(int index) {
    super(index);
  }
}
