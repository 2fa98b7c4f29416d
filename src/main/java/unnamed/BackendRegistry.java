/*
 * Caches one DeliveryBackend per name and creates each one the first time it is asked for. On a
 * miss, getBackend asks factory for a CctBackendFactory and builds a BackendContext from the
 * shared config plus the name. It stores the new backend in backends.
 */
package unnamed;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;

import java.util.HashMap;

public final class BackendRegistry {

    public final HashMap backends;
    public final GsonHolder factory;
    public final BackendConfig config;

    public BackendRegistry(Context context, BackendConfig config) {
        GsonHolder factory = new GsonHolder(context);
        this.backends = new HashMap();
        this.factory = factory;
        this.config = config;
    }

    /**
     * Synchronized, so two threads asking for the same uncached name cannot both create and store
     * a backend. A name with no factory returns null and is not cached, so each later call repeats
     * the lookup.
     */
    public final synchronized DeliveryBackend getBackend(String name) {
        if (this.backends.containsKey(name)) {
            return (DeliveryBackend) this.backends.get(name);
        } else {
            CctBackendFactory factory = this.factory.findFactory(name);
            if (factory == null) {
                return null;
            } else {
                BackendConfig config = this.config;
                DeliveryBackend backend = factory.create(new BackendContext(config.applicationContext, config.backendDirectory, config.maxStorageSize, name));
                this.backends.put(name, backend);
                return backend;
            }
        }
    }
}
