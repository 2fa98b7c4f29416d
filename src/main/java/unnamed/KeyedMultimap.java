/*
 * Multimap-style class whose new collections come from listSupplier. readObject and writeObject
 * handle the supplier and the map in x themselves, and c and e wrap that map in views that match
 * its type.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.Objects;
import java.util.Set;
import java.util.SortedMap;

public final class KeyedMultimap extends k0 {
    public transient cy5 listSupplier;

    private static final long serialVersionUID = 0L;

    private void readObject(ObjectInputStream obj) throws IOException, ClassNotFoundException {
        obj.defaultReadObject();
        // The read order must mirror writeObject: the supplier first, then the map.
        cy5 supplier = (cy5) obj.readObject();
        Objects.requireNonNull(supplier);
        this.listSupplier = supplier;
        Map map = (Map) obj.readObject();
        Objects.requireNonNull(map);
        this.x = map;
        int i = 0;
        // Every stored value collection must be non-empty; the total size is rebuilt from them
        for (Collection collection : (Collection<Collection>) map.values()) {
            // An empty collection makes the stream invalid and throws IllegalArgumentException.
            if (!(!collection.isEmpty())) {
                throw new IllegalArgumentException();
            }
            i += collection.size();
        }
        // y receives the sum of all collection sizes, so lists of sizes 2 and 3 give 5.
        this.y = i;
    }

    private void writeObject(ObjectOutputStream obj) throws IOException {
        obj.defaultWriteObject();
        obj.writeObject(this.listSupplier);
        obj.writeObject(this.x);
    }

    @Override // unnamed.k0
    public final Map c() {
        Map map = this.x;
        // NavigableMap is tested before SortedMap because every NavigableMap is also a SortedMap;
        // reversing the order would lose the navigable view.
        return map instanceof NavigableMap ? new q0(this, (NavigableMap) map) : map instanceof SortedMap ? new t0(this, (SortedMap) map) : new o0(this, this.x);
    }

    @Override // unnamed.k0
    public final Collection d() {
        // Each call returns a fresh collection from the supplier, and the cast requires it to be a
        // List.
        return (List) this.listSupplier.get();
    }

    @Override // unnamed.k0
    public final Set e() {
        Map map = this.x;
        return map instanceof NavigableMap ? new r0(this, (NavigableMap) map) : map instanceof SortedMap ? new u0(this, (SortedMap) map) : new p0(this, this.x);
    }
}
