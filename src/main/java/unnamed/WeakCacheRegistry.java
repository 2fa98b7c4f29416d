/*
 * Shared static map whose keys are held weakly, wrapped so that each call on it is synchronized.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class WeakCacheRegistry {
    public static final Map sWeakCache =
            Collections.synchronizedMap(new WeakHashMap<>());
}
