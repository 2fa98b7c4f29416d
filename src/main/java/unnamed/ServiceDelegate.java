package unnamed;

/**
 * The service that a ServiceHolder2 hands calls to.
 */
public interface ServiceDelegate {
}
