/*
 * An entry-set view over a map. Membership is answered by looking up the entry's key in the map,
 * while size comes from count, and iteration and array copying go through the list view that
 * createList builds over this set.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class ImmutableEntrySet extends ImmutableCollection2 {
    public final transient Map map;
    public final transient Object[] entries;
    public final transient int count;

    public ImmutableEntrySet(Map map, Object[] entries, int count) {
        this.map = map;
        this.entries = entries;
        this.count = count;
    }

    @Override
    public final boolean contains(Object target) {
        boolean found = false;
        if (target instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) target;
            Object key = entry.getKey();
            Object value = entry.getValue();
            // A null value never matches, even when the map holds that key; otherwise the entry
            // matches only if the map's value for its key equals it.
            if (value != null && value.equals(this.map.get(key))) {
                found = true;
            }
        }
        return found;

    }

    @Override
    public final int copyIntoArray(int offset, Object[] dst) {
        return this.asList().copyIntoArray(offset, dst);
    }

    @Override
    public final AbstractListIterator unmodifiableIterator() {
        return this.asList().listIterator(0);
    }

    @Override
    public final ImmutableList createList() {
        return new EntrySetAsList(this);
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final int size() {
        return this.count;
    }
}
