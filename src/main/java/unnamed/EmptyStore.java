/*
 * Holds a map that is always empty, plus one shared EMPTY instance and a volatile instance slot.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class EmptyStore {
    public static final EmptyStore EMPTY = new EmptyStore();
    public static volatile EmptyStore instance;

    public final Map entries;

    public EmptyStore() {
        this.entries = Collections.emptyMap();
    }
}
