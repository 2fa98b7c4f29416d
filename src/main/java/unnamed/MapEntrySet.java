/*
 * Entry-set view over an ImmutableMap. Membership is checked by looking the key up in the map.
 * Iteration, copying and size go through an ImmutableEntryList built over this set, which also
 * holds keysAndValues and count.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;
import java.util.Map;

public final class MapEntrySet extends ImmutableCollection2 {
    public final transient ImmutableMap index;
    public final transient Object[] keysAndValues;
    /**
     * Number of entries. size returns it as it is.
     */
    public final transient int count;

    public MapEntrySet(ImmutableMap map, Object[] keysAndValues, int count) {
        this.index = map;
        this.keysAndValues = keysAndValues;
        this.count = count;
    }

    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        Object key = entry.getKey();
        Object value = entry.getValue();
        // An entry with a null value never matches. Otherwise its value must equal the value the
        // map holds for its key, so a right key with a different value returns false.
        if (value == null || !value.equals(this.index.get(key))) {
            return false;
        }
        return true;
    }

    @Override
    public final int copyIntoArray(int i, Object[] objArr) {
        return asList().copyIntoArray(i, objArr);
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final AbstractListIterator unmodifiableIterator() {
        // Iteration always starts at index 0 of the list view.
        return asList().listIterator(0);
    }

    @Override
    public final int size() {
        return this.count;
    }

    @Override
    public final ImmutableList createList() {
        return new ImmutableEntryList(this);
    }
}
