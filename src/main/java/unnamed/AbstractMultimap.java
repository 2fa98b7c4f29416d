/*
 * Keeps a map from keys to per-key value collections built by the subclass factory methods, with a
 * running count held in totalSize.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public abstract class AbstractMultimap extends com.google.common.collect.a implements Serializable {
    private static final long serialVersionUID = 2447537837011683357L;
    public transient Map backingMap;
    public transient int totalSize;

    public abstract Map createBackingMap();

    public abstract Collection createCollection();

    public abstract Set createKeySet();

    public final void clear() {
        // Each value collection is emptied before the map drops it, so any collection still
        // referenced elsewhere is left empty too; totalSize is then reset to 0.
        for (Collection collection : (Collection<Collection>) this.backingMap.values()) {
            collection.clear();
        }
        this.backingMap.clear();
        this.totalSize = 0;
    }
}
