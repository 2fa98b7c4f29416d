/*
 * Enumerates the builder's maps, handing out a fresh HashMap copy of each one.
 */
package unnamed;

import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

public final class MapCopyEnumeration implements Enumeration {
    public final Enumeration mapEnumeration;

    public MapCopyEnumeration(ExifBuilder exifBuilder) {
        this.mapEnumeration = Collections.enumeration(exifBuilder.maps);
    }

    @Override // java.util.Enumeration
    public final boolean hasMoreElements() {
        return this.mapEnumeration.hasMoreElements();
    }

    @Override // java.util.Enumeration
    public final Object nextElement() {
        // The copy is shallow: callers may change the returned map without touching the builder's,
        // but keys and values are shared. A non-Map element throws ClassCastException.
        return new HashMap((Map) this.mapEnumeration.nextElement());
    }
}
