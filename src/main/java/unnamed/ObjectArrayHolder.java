/*
 * Serialized form carrying an element array. On deserialization, readResolve returns
 * ImmutableList.copyOfArray(items) in place of this holder.
 */
package unnamed;

import java.io.Serializable;

public final class ObjectArrayHolder implements Serializable {
   private static final long serialVersionUID = 0L;
   public final Object[] items;

   public ObjectArrayHolder(Object[] objArr) {
      this.items = objArr;
   }

   public Object readResolve() {
      return ImmutableList.copyOfArray(this.items);
   }
}
