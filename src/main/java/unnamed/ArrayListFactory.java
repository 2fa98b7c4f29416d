/*
 * Supplier that returns a new ArrayList with an initial capacity of two on every get call.
 */
package unnamed;

import com.google.common.base.Supplier;
import java.io.Serializable;
import java.util.ArrayList;

public final class ArrayListFactory implements Supplier, Serializable {
  public final int expectedValuesPerKey;

  public ArrayListFactory() {
    ArgumentChecks.checkNonNegative(2, "expectedValuesPerKey");
    this.expectedValuesPerKey = 2;
  }

  @Override
  public final Object get() {
    // Each call builds a fresh list, so no two callers share one; two is only a starting capacity,
    // not a limit.
    return new ArrayList(this.expectedValuesPerKey);
  }
}
