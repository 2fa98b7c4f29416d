package unnamed;

/**
 * Source of a ConfigFlag's current value. read() may throw IllegalStateException or
 * SecurityException when the value can't be read; ConfigFlag then falls back to its default.
 */
public interface FlagValueProvider {
    Object read();
}
