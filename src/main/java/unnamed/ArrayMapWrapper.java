/*
 * Wraps an android.util.ArrayMap in ArrayMapHolder; create() supplies a new empty map.
 */
package unnamed;

import android.util.ArrayMap;

public final class ArrayMapWrapper extends ArrayMapHolder {
  public static ArrayMapWrapper create() {
    return new ArrayMapWrapper(new ArrayMap<>());
  }

  public ArrayMapWrapper(ArrayMap map) {
    super(map);
  }
}
