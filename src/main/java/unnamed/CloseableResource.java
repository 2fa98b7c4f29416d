/*
 * Interface that extends Closeable without adding any methods.
 */
package unnamed;

import java.io.Closeable;

public interface CloseableResource extends Closeable {
}
