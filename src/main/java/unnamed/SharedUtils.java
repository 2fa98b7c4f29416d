package unnamed;

import java.util.Iterator;
import java.util.Set;

/**
 * Set helpers shared by the map views.
 */
public final class SharedUtils {
    private SharedUtils() {}

    /**
     * Live view of the elements of set that filter accepts.
     */
    public static Set filterSet(Set set, ElementFilter filter) {
        return new FilteredSet(set, filter);
    }

    /**
     * Set hash as Set.hashCode defines it: the sum of the element hashes, null counting as 0.
     */
    public static int setHashCode(Set set) {
        int hash = 0;
        Iterator iterator = set.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            hash += element != null ? element.hashCode() : 0;
        }
        return hash;
    }
}
