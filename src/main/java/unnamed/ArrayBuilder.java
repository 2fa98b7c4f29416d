/*
 * Collects non-null elements into a growable Object array, where size marks how much of contents
 * is filled. Every add path calls ensureCapacity first. That call grows the array by about half
 * plus one, or to a power of two when that is not enough, and swaps in a private clone while
 * forceCopy is set. addAllFrom bulk-copies from an ImmutableCollection and otherwise feeds each
 * element through the subclass's addItem.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public abstract class ArrayBuilder {
  public Object[] contents;
  public int size;
  public boolean forceCopy;

  public ArrayBuilder() {
    ArgumentChecks.checkNonNegative(4, "initialCapacity");
    Object[] contents = new Object[4];
    this.contents = contents;
    this.size = 0;
  }

  /**
   * A negative minCapacity means size plus the added count overflowed int. Example: old 4, min 5
   * gives 4+2+1 = 7. Old 4, min 20 gives 7, which is too small, so highestOneBit(19) = 16 shifted
   * left gives 32. A result that overflows is capped at Integer.MAX_VALUE.
   */
  public static int calculateNewCapacity(int oldCapacity, int minCapacity) {
    if (minCapacity < 0)
      throw new AssertionError("cannot store more than MAX_VALUE elements");

    int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
    if (newCapacity < minCapacity) {
      newCapacity = Integer.highestOneBit(minCapacity - 1) << 1;
    }
    if (newCapacity < 0) {
      newCapacity = Integer.MAX_VALUE;
    }
    return newCapacity;
  }

  public final void add(Object element) {
    // null check
    element.getClass();
    ensureCapacity(size + 1);
    Object[] contents = this.contents;
    int index = this.size;
    this.size = index + 1;
    contents[index] = element;
  }

  public final void addAll(Object... elements) {
    int length = elements.length;
    // The null check runs before any copying, so a rejected array leaves the builder untouched.
    ElementChecks.checkElementsNotNull(length, elements);
    ensureCapacity(size + length);
    System.arraycopy(elements, 0, contents, size, length);
    size += length;
  }

  public abstract ArrayBuilder addItem(Object item);

  public void append(Object element) {
    add(element);
  }

  public final void addAllFrom(List elements) {
    if (elements instanceof Collection) {
      Collection collection = (Collection) elements;
      int size = this.size;
      // Room for the whole collection is reserved up front. The ImmutableCollection branch then
      // writes straight into contents at size and returns the new size; other collections reach
      // the iterator loop with capacity already in place.
      ensureCapacity(collection.size() + size);
      if (collection instanceof ImmutableCollection) {
        ImmutableCollection copyableCollection = (ImmutableCollection) collection;
        Object[] contents = this.contents;
        this.size = copyableCollection.copyIntoArray(this.size, contents);
        return;
      }
    }

    Iterator iterator = elements.iterator();
    while (iterator.hasNext()) {
      Object element = iterator.next();
      addItem(element);
    }
  }

  public final void ensureCapacity(int minCapacity) {
    Object[] contents = this.contents;
    if (contents.length < minCapacity) {
      this.contents = Arrays.copyOf(contents, calculateNewCapacity(contents.length, minCapacity));
      // Either copy leaves contents unshared, so forceCopy is cleared in both branches.
      forceCopy = false;
    } else if (forceCopy) {
      this.contents = contents.clone();
      forceCopy = false;
    }
  }
}
