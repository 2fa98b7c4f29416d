/*
 * Exposes a shared AppLogger instance and an empty BaseShimmerBuilder array created once in the
 * static initializer.
 */
package unnamed;

import java.util.ArrayList;

public abstract class EmptyCache {
    public static final AppLogger EMPTY_HOLDER = AppLogger.INSTANCE;
    public static volatile BaseShimmerBuilder[] EMPTY_SLOTS;

    static {
        new ArrayList();
        EMPTY_SLOTS = new BaseShimmerBuilder[0];
    }
}
