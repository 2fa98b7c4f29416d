/*
 * Wraps a single ArrayMap and offers a shared EMPTY instance; toString returns a fixed string
 * unrelated to the map's contents.
 */
package unnamed;

import android.util.ArrayMap;

public class ArrayMapHolder {
  public static final ArrayMapHolder EMPTY = new ArrayMapHolder(new ArrayMap());
  public final ArrayMap map;
  
  public ArrayMapHolder(ArrayMap map) {
    this.map = map;
  }
  
  @Override
  public final String toString() {
    return "android.hardware.camera2.CaptureRequest.setTag.CX";
  }
}
