/*
 * Read-only list over every second slot of a shared array, starting at offset: get(i) reads
 * elements[offset + 2*i], so with offset 1, get(2) reads elements[5].
 */
package unnamed;

import java.util.Objects;

public final class ImmutableArraySlice extends ImmutableList {
  public final transient Object[] elements;
  public final transient int length;
  public final transient int offset;

  public ImmutableArraySlice(Object[] objArr, int i, int i2) {
    // The array is stored as given; nothing here checks that offset + 2*(length-1) lies inside it.
    this.elements = objArr;
    this.offset = i;
    this.length = i2;
  }

  @Override
  public final Object get(int i) {
    SupportUtils.checkElementIndex(i, this.length);
    Object[] objArr = this.elements;
    int i2 = this.offset;
    // entries are stored in pairs; read the first of the pair at index i
    Object obj = objArr[(i * 2) + i2];
    // A null slot throws NullPointerException instead of being returned.
    Objects.requireNonNull(obj);
    return obj;
  }

  @Override
  public final int size() {
    return this.length;
  }

  @Override
  public final boolean isPartialView() {
    return true;
  }
}
