package unnamed;

/**
 * Destination that a ValueWriter2 writes one value to.
 */
public interface WriteTarget {
}
