/*
 * Shows a MapEntrySet as a read-only list of key-value entries. Each entry is built on request
 * from the pair stored at twice its index in the shared backing array.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Objects;

public final class ImmutableEntryList extends ImmutableList {
    public final MapEntrySet entrySet;

    public ImmutableEntryList(MapEntrySet mapEntrySet) {
        this.entrySet = mapEntrySet;
    }

    @Override // java.util.List
    public final Object get(int i) {
        MapEntrySet mapEntrySet = this.entrySet;
        SupportUtils.checkElementIndex(i, mapEntrySet.count);
        // Keys and values alternate in the backing array.
        int i2 = i * 2;
        // For example, entry 2 reads slots 4 and 5 of keysAndValues.
        Object obj = mapEntrySet.keysAndValues[i2];
        // A null key or value throws NullPointerException instead of producing an entry.
        Objects.requireNonNull(obj);
        Object obj2 = mapEntrySet.keysAndValues[i2 + 1];
        Objects.requireNonNull(obj2);
        return new AbstractMap.SimpleImmutableEntry(obj, obj2);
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
