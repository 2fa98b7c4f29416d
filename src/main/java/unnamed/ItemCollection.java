/*
 * Contract for a collection of DotAnimation items supporting size queries, adding, removal by
 * position and clearing.
 */
package unnamed;

public interface ItemCollection {

  int getSize();

  int getCount();

  void removeAt(int position);

  public boolean isEmpty();

  void addItem(DotAnimation item);

  void clear();

  boolean hasItems();
}
