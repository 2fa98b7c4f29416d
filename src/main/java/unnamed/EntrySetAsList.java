package unnamed;

import java.util.AbstractMap;
import java.util.Objects;

/**
 * Read-only list view over an ImmutableEntrySet's entries, whose keys and values alternate in its
 * array (key at 2i, value at 2i + 1); its size always equals count.
 */
public final class EntrySetAsList extends ImmutableList {
    public final ImmutableEntrySet entrySet;

    public EntrySetAsList(ImmutableEntrySet entrySet) {
        this.entrySet = entrySet;
    }

    @Override // java.util.List
    public final Object get(int i) {
        ImmutableEntrySet entrySet = this.entrySet;
        SupportUtils.checkElementIndex(i, entrySet.count);
        Object key = entrySet.entries[i * 2];
        Objects.requireNonNull(key);
        Object value = entrySet.entries[i * 2 + 1];
        Objects.requireNonNull(value);
        return new AbstractMap.SimpleImmutableEntry(key, value);
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override // java.util.Collection
    public final int size() {
        return this.entrySet.count;
    }
}
