package unnamed;

import java.util.ArrayDeque;

/**
 * Queue of pending topic operations, each stored as "operation!topic"; callers lock on queue.
 */
public final class PersistentQueue {
    public final ArrayDeque queue = new ArrayDeque();
}
