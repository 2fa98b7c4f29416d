package unnamed;

import java.io.Closeable;

/**
 * A closeable handle that exposes a transaction object and a write-ahead logging switch.
 */
public interface WriteAheadDatabase extends Closeable {

    DatabaseTransaction getDatabase();

    void setWriteAheadLoggingEnabled(boolean enabled);
}
