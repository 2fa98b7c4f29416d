/*
 * Holds injected providers. close gets the instance from the closeable provider, casts it through
 * Store to ResourceProvider and closes it.
 */
package unnamed;

import javax.inject.Provider;

import java.io.Closeable;
import java.io.IOException;

public final class ResourceHolder implements Closeable {

    public Provider primaryFactory;
    public Provider provider;
    public f21 secondaryFactory;
    public Provider primary;
    public Provider closeable;
    public f21 secondary;

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        // Fails with ClassCastException if the provider returns any other type, and with
        // NullPointerException if the field was never set.
        ResourceProvider resourceProvider = (ResourceProvider) (Store) this.closeable.get();
        resourceProvider.close();
    }
}
