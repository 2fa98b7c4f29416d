/*
 * Lets callers register a MenuEvents handler on a host and later unregister it.
 */
package unnamed;

public interface MenuProviderHost {
    void addMenuProvider(MenuEvents menuEvents);

    void removeMenuProvider(MenuEvents menuEvents);
}
