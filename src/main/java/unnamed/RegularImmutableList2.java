/*
 * Immutable list over the first size slots of an array that the constructor stores by reference,
 * read from index 0; EMPTY wraps a zero-length array.
 */
package unnamed;

import java.util.Objects;

public final class RegularImmutableList2 extends ImmutableList {
   public static final RegularImmutableList2 EMPTY = new RegularImmutableList2(new Object[0], 0);
   public final transient Object[] array;
   public final transient int size;

   public RegularImmutableList2(Object[] array, int size) {
      this.array = array;
      this.size = size;
   }

   public int copyIntoArray(Object[] dst) {
      // dst must hold at least size slots, and the returned count tells the caller how many were
      // written.
      System.arraycopy(this.array, 0, dst, 0, this.size);
      return this.size;
   }

   public int internalArrayEnd() {
      return this.size;
   }

   public Object[] internalArray() {
      return this.array;
   }

   public int internalArrayStart() {
      return 0;
   }

   public int size() {
      return this.size;
   }

   public boolean isPartialView() {
      return false;
   }

   public Object get(int index) {
      SupportUtils.checkElementIndex(index, this.size);
      // After the bounds check, a null slot throws NullPointerException rather than being
      // returned.
      return Objects.requireNonNull(this.array[index]);
   }
}
