/*
 * Holds one static concurrent map shared by every user of CACHE.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public abstract class ClassCache {
   public static final ConcurrentHashMap CACHE = new ConcurrentHashMap();
}
