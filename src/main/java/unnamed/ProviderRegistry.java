/*
 * Looks up a javax.inject Provider by Class, with hasProvider available to check for one first.
 */
package unnamed;

public interface ProviderRegistry {
    javax.inject.Provider getProvider(Class cls);

    boolean hasProvider(Class cls);
}
