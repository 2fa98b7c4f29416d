/*
 * Presents a map's keys as an immutable collection. Membership and size come from the map, while
 * iteration, array copying and the list view come from the backing list, so both must hold the
 * same keys.
 */
package unnamed;

import java.util.Iterator;

public final class KeySetView extends ImmutableCollection2 {
    public final transient java.util.Map map;
    public final transient ArrayBackedImmutableList list;

    public KeySetView(java.util.Map immutableMap, ArrayBackedImmutableList arrayBackedImmutableList) {
        this.map = immutableMap;
        this.list = arrayBackedImmutableList;
    }

    @Override
    public final boolean contains(Object obj) {
        // Membership is tested by get returning non-null, so a key mapped to null counts as
        // absent.
        return this.map.get(obj) != null;
    }

    @Override
    public final int copyIntoArray(int offset, Object[] objArr) {
        return this.list.copyIntoArray(offset, objArr);
    }

    @Override
    public final AbstractListIterator unmodifiableIterator() {
        ArrayBackedImmutableList arrayBackedImmutableList = this.list;
        // Iteration always starts at index 0 of the list.
        return arrayBackedImmutableList.listIterator(0);
    }

    @Override
    public final ImmutableList asList() {
        return this.list;
    }

    @Override
    public final boolean isPartialView() {
        // Reports this collection as a partial view of the list's storage.
        return true;
    }

    @Override
    public final int size() {
        return this.map.size();
    }
}
