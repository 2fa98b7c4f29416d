package unnamed;

/**
 * Watches the default display: u registers a listener, G unregisters it.
 */
public interface vj6 {
    void u(ig6 listener);

    void G();
}
