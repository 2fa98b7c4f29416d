package unnamed;

/**
 * Marks a collection of primitive values that stores them unboxed.
 */
public interface NonBoxingCollection {
}
