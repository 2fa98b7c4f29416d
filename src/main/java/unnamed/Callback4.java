package unnamed;

/**
 * Callback kept by a CallbackRegistry.
 */
public interface Callback4 {
}
