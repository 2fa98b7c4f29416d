/*
 * An abstract SharedSQLiteStatement subclass bound to a WorkDatabase; subclasses supply the query.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

public abstract class WorkDatabaseBase extends androidx.room.SharedSQLiteStatement {
    public WorkDatabaseBase(WorkDatabase database) {
        super(database);
    }
}
