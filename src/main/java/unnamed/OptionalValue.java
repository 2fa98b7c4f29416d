/*
 * Abstract serializable container that reports whether a value is present and returns it.
 */
package unnamed;

import java.io.Serializable;

public abstract class OptionalValue implements Serializable {
   private static final long serialVersionUID = 0L;

   public abstract Object get();

   public abstract boolean isPresent();
}
