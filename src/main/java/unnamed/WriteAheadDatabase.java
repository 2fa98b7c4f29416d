/*
 * Closeable source of a SupportSQLiteDatabase whose write-ahead logging can be turned on or off.
 */
package unnamed;

import java.io.Closeable;
import androidx.sqlite.db.SupportSQLiteDatabase;

public interface WriteAheadDatabase extends Closeable {

    SupportSQLiteDatabase getDatabase();

    void setWriteAheadLoggingEnabled(boolean enabled);
}
