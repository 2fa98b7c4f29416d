package unnamed;

import java.util.Iterator;

/**
 * Key set backed by a map for lookups and a list for order and copying.
 */
public final class KeySetView extends AbstractImmutableSet {
    public final transient fa7 map;
    public final transient ArrayBackedImmutableList list;

    public KeySetView(fa7 immutableMap, ArrayBackedImmutableList arrayBackedImmutableList) {
        this.map = immutableMap;
        this.list = arrayBackedImmutableList;
    }

    @Override
    public final boolean contains(Object obj) {
        // Membership uses a map lookup rather than a scan of the list.
        return this.map.get(obj) != null;
    }

    @Override
    public final int copyIntoArray(Object[] objArr) {
        return this.list.copyIntoArray(objArr);
    }

    @Override
    public final Iterator iterator() {
        ArrayBackedImmutableList arrayBackedImmutableList = this.list;
        // Iteration follows the list order from its first element.
        return arrayBackedImmutableList.listIterator(0);
    }

    @Override
    public final ImmutableListBase asList() {
        return this.list;
    }

    @Override
    public final int size() {
        return this.map.z;
    }
}
