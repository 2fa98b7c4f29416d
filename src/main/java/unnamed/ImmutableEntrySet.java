package unnamed;

import java.util.Iterator;
import java.util.Map;

/**
 * Entries are held in an array, and its length can differ from count.
 */
public final class ImmutableEntrySet extends o97 {
    public final transient fa7 map;
    public final transient Object[] entries;
    public final transient int count;

    public ImmutableEntrySet(fa7 map, Object[] entries, int count) {
        this.map = map;
        this.entries = entries;
        this.count = count;
    }

    @Override
    public final boolean contains(Object target) {
        // A match needs a non-null value equal to the map's value for the key, so an entry with a
        // null value is never reported as contained.
        boolean found = false;
        if (target instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) target;
            Object key = entry.getKey();
            Object value = entry.getValue();
            if (value != null && value.equals(this.map.get(key))) {
                found = true;
            }
        }
        return found;

    }

    @Override
    public final int f(Object[] dst) {
        return this.j().f(dst);
    }

    @Override
    public final Iterator iterator() {
        return this.j().listIterator(0);
    }

    @Override
    public final e97 s() {
        return new v97(this);
    }

    @Override
    public final int size() {
        // Reports count as given at construction, not entries.length.
        return this.count;
    }
}
