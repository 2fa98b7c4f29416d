/*
 * Resolves a keyed flag value. An explicit override wins; if ViewUtils.exifWriter is unset, the
 * default is returned. On the main thread the answer comes from the cached value. On a worker
 * thread, every registered flag's cache is refreshed before this flag's own provider is read.
 * Provider failures fall back to the default.
 */
package unnamed;

import java.util.List;

public final class ConfigFlag {
    /**
     * Shared by all instances. It guards the main-thread cache read and each cache write during a
     * refresh.
     */
    public static final Object LOCK = new Object();

    public final FlagValueProvider provider;
    public volatile Object cachedValue;
    public final Object defaultValue;
    public final String key;
    public final Object instanceLock;

    public ConfigFlag(String key, Object defaultValue, FlagValueProvider provider) {
        Object lock = new Object();
        this.instanceLock = lock;
        this.cachedValue = null;
        this.key = key;
        this.defaultValue = defaultValue;
        this.provider = provider;
    }

    public final Object resolve(Object override) {
        synchronized (this.instanceLock) {
        }
        if (override != null) {
            return override;
        }
        if (ViewUtils.exifWriter == null) {
            return this.defaultValue;
        }
        synchronized (LOCK) {
            // Providers are never called on the main thread. A null cache, meaning never refreshed
            // or a provider that is missing or failed, yields the default.
            if (AppUtilityHub.isMainThread()) {
                Object cached = this.cachedValue;
                return cached == null ? this.defaultValue : cached;
            }
        }
        try {
            // The refresh walks FlagRegistry.flags and stores each provider's result, or null, in
            // that flag's cache. A SecurityException stops the walk and leaves the remaining
            // caches unchanged.
            for (ConfigFlag configFlag : FlagRegistry.flags) {
                Object refreshed = null;
                if (AppUtilityHub.isMainThread()) {
                    throw new IllegalStateException("Refreshing flag cache must be done on a worker thread.");
                }
                try {
                    FlagValueProvider flagProvider = configFlag.provider;
                    if (flagProvider != null) {
                        refreshed = flagProvider.read();
                    }
                } catch (IllegalStateException ignored) {
                }
                synchronized (LOCK) {
                    configFlag.cachedValue = refreshed;
                }
            }
        } catch (SecurityException ignored) {
        }
        // The own value is read fresh from the provider, not taken from the cache just written.
        FlagValueProvider ownProvider = this.provider;
        if (ownProvider == null) {
            return this.defaultValue;
        }
        try {
            return ownProvider.read();
        } catch (IllegalStateException | SecurityException ignored) {
            return this.defaultValue;
        }
    }
}
