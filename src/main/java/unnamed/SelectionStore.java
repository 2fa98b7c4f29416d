package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * Shared set of labelled entries. Readers and writers synchronize on the entries set itself.
 */
public final class SelectionStore {
    public final Set<LabelledEntry> entries = new HashSet<>();
}
