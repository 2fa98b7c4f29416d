package unnamed;

/**
 * Marker for state callbacks; EmptyCallback is the one that reacts to nothing.
 */
public interface StateCallback {
}
