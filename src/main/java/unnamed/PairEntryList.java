package unnamed;

import java.util.AbstractMap;

/**
 * Read-only list view that presents each key/value pair of a MapEntrySet as an immutable Map
 * entry, built on demand from its alternating array.
 */
public final class PairEntryList extends ImmutableList {

    public final MapEntrySet pairs;

    public PairEntryList(MapEntrySet map) {
        super();
        pairs = map;
    }

    @Override
    public final Object get(int index) {
        MapEntrySet pairs = this.pairs;
        SupportUtils.checkElementIndex(index, pairs.count);
        // keys and values are stored alternately in one array
        int keyIndex = index * 2;
        Object key = pairs.keysAndValues[keyIndex];
        // Calling getClass on a null key or value throws NullPointerException, so null entries
        // never reach the returned entry.
        key.getClass();
        Object value = pairs.keysAndValues[keyIndex + 1];
        value.getClass();
        return new AbstractMap.SimpleImmutableEntry<>(key, value);
    }

    @Override
    public final boolean isPartialView() {
        // Returns true because this list is a view over the map's storage rather than its own
        // copy.
        return true;
    }

    @Override
    public final int size() {
        return pairs.count;
    }
}
