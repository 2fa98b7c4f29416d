package unnamed;

import java.util.AbstractMap;
import java.util.Objects;

/** List of the entries stored in an {@link ImmutableEntrySet}. */
public final class ImmutableEntryList extends AbstractImmutableList {
  public final ImmutableEntrySet map;

  public ImmutableEntryList(ImmutableEntrySet map) {
    this.map = map;
  }

  @Override
  public Object get(int index) {
    // Bounded by count, not by the array length. An index at or past count throws before the array
    // is read.
    CollectPreconditions.checkElementIndex(index, this.map.count);
    // Keys and values are stored alternately in one array.
    int i = index + index;
    Object[] objArr = this.map.entries;
    // For index 2, the key is at slot 4 and the value at slot 5. Either one being null throws.
    Object requireNonNull = Objects.requireNonNull(objArr[i]);
    Object requireNonNull2 = Objects.requireNonNull(objArr[i + 1]);
    return new AbstractMap.SimpleImmutableEntry<>(requireNonNull, requireNonNull2);
  }

  @Override
  public boolean isPartialView() {
    // Reports this list as a view over the map's entry array.
    return true;
  }

  @Override
  public int size() {
    return this.map.count;
  }
}
