/*
 * Callback that writes to a WriteTarget using an int argument and may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface ValueWriter2 {
  void write(WriteTarget target, int i) throws IOException;
}
