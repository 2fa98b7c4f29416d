/*
 * Exposes a single int constant, set to zero when the class loads.
 */
package unnamed;

public abstract class ThreadLocalConstants {
    public static final int ZERO;

    static {
        ZERO = 0;
        new ThreadLocal();
    }
}
