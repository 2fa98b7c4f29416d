package unnamed;

/**
 * Status value handed to a ResultCallback2.
 */
public interface StatusUpdate {
}
