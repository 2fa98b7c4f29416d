/*
 * Builds a text summary of labelled entries: a fixed part joined once at construction, plus
 * whatever a shared store holds when describe() runs. joinEntries gives both parts the same
 * space-separated label/value format. describe() copies the store's set under its lock before
 * joining.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/** Joins entries as space-separated {@code label/value} pairs; the entries
 *  currently held by {@link #store} are appended after the fixed ones. */
public final class ValueSummary {
    public final String joinedEntries;
    public final SelectionStore store;

    public ValueSummary(final Set<? extends LabelledEntry> keys, final SelectionStore store) {
        this.joinedEntries = ValueSummary.joinEntries(keys);
        this.store = store;
    }

    public static String joinEntries(final Set<? extends LabelledEntry> entries) {
        StringBuilder buffer = new StringBuilder();
        Iterator<? extends LabelledEntry> it = entries.iterator();
        while (it.hasNext()) {
            LabelledEntry entry = it.next();
            buffer.append(entry.label);
            buffer.append('/');
            buffer.append(entry.value);
            // The space goes only between entries, so entries a=1 and b=2 give "a/1 b/2", and an
            // empty set gives an empty string.
            if (it.hasNext()) buffer.append(' ');
        }
        return buffer.toString();
    }

    public String describe() {
        final SelectionStore store = this.store;
        final Set<? extends LabelledEntry> storedEntries;
        // The set is copied while holding its own monitor, so joining never iterates the live set,
        // provided writers lock the same object.
        synchronized (store.entries) {
            storedEntries = Collections.unmodifiableSet(new LinkedHashSet<>(store.entries));
        }
        if (storedEntries.isEmpty()) return this.joinedEntries;
        final StringBuilder joined = new StringBuilder(this.joinedEntries).append(' ');
        joined.append(ValueSummary.joinEntries(storedEntries));
        return joined.toString();
    }
}
