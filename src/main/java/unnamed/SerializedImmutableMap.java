/*
 * Serialization form for an immutable map. It copies the map's entries into parallel key and value
 * arrays. On deserialization readResolve rebuilds a map from them through a MapBuilder, so the
 * stream holds plain arrays rather than the map's internal layout.
 */
package unnamed;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Map;

public final class SerializedImmutableMap implements Serializable {
    private static final long serialVersionUID = 0;
    public final Object[] keys;
    public final Object[] values;

    public SerializedImmutableMap(FrozenMap map) {
        // The arrays are sized from entryCount, so the map must be an ImmutableKeyedMap whose
        // count matches what its entry iterator yields. More entries would overflow the arrays.
        int i = ((ImmutableKeyedMap) map).entryCount;
        this.keys = new Object[i];
        this.values = new Object[i];
        Iterator it = map.entrySet().unmodifiableIterator();
        int i2 = 0;
        while (it.hasNext()) {
            // The index i2 keeps keys[k] and values[k] from the same entry, which is the pairing
            // readResolve relies on.
            Map.Entry entry = (Map.Entry) it.next();
            this.keys[i2] = entry.getKey();
            this.values[i2] = entry.getValue();
            i2++;
        }
    }

    public final Object readResolve() {
        Object[] objArr = this.keys;
        if (!(((Object) objArr) instanceof ImmutableCollection2)) {
            // This branch rebuilds by pairing keys[i] with values[i] in order. For example, keys
            // {a, b} and values {1, 2} give a→1 and b→2.
            int length = objArr.length;
            MapBuilder mapBuilder = new MapBuilder(length);
            for (int i = 0; i < objArr.length; i++) {
                Object obj = objArr[i];
                Object obj2 = this.values[i];
                mapBuilder.put(obj, obj2);
            }
            return mapBuilder.build();
        }
        ImmutableCollection2 keyCollection = (ImmutableCollection2) (Object) objArr;
        a43 valueCollection = (a43) (Object) this.values;
        int size = keyCollection.size();
        MapBuilder mapBuilder2 = new MapBuilder(size);
        // This branch walks both collections in step. The value iterator must yield at least as
        // many items as there are keys.
        Iterator keyIterator = keyCollection.unmodifiableIterator();
        Iterator valueIterator = valueCollection.s_2();
        while (keyIterator.hasNext()) {
            Object next = keyIterator.next();
            Object next2 = valueIterator.next();
            mapBuilder2.put(next, next2);
        }
        return mapBuilder2.build();
    }
}
