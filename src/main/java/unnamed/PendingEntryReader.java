/*
 * Reads the head of a persistent queue without removing it, and parses that head into a pending
 * entry. The queue's lock is held only for the peek itself, while the method as a whole is also
 * synchronized on this reader. storage must be set before the first call.
 */
package unnamed;

import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.regex.Pattern;

public final class PendingEntryReader {
    public static WeakReference instanceRef;
    public PersistentQueue storage;

    public final synchronized PendingEntry peekEntry() {
        PersistentQueue store = this.storage;
        String task;
        synchronized (store.queue) {
            task = (String) store.queue.peek();
        }
        Pattern pattern = PendingEntry.PATTERN;
        PendingEntry pendingEntry = null;
        if (!TextUtils.isEmpty(task)) {
            // Entries are stored as two parts joined by '!'
            String[] split = task.split("!", -1);
            // An empty queue, or a string that does not split into exactly two parts, gives null.
            // For example, "a!b" gives ("a", "b"), "a!" gives ("a", ""), and "a!b!c" gives null.
            if (split.length == 2) {
                pendingEntry = new PendingEntry(split[0], split[1]);
            }
        }
        return pendingEntry;
    }
}
