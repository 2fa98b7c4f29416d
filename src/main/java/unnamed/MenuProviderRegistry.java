/*
 * Tracks menu providers and the lifecycle observer attached to each one. providers lists the
 * active providers, while lifecycleHolders maps each provider to its lifecycle and observer.
 * Whenever a provider is registered again, its old observer is detached first. addMenuProvider and
 * removeMenuProvider both run the callback given at construction.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MenuProviderRegistry {
    public final HashMap lifecycleHolders = new HashMap();
    public final Runnable invalidateMenuCallback;
    /**
     * Copy-on-write, so iterating the providers while one is added or removed does not throw
     * ConcurrentModificationException.
     */
    public final CopyOnWriteArrayList providers;

    public MenuProviderRegistry(Runnable runnable) {
        this.providers = new CopyOnWriteArrayList();
        this.invalidateMenuCallback = runnable;
    }

    public final void addMenuProviderWithState(MenuEvents menuEvents, LifecycleOwner lifecycleOwner, Lifecycle.State state) {
        Lifecycle lifecycle = lifecycleOwner.getLifecycle();
        HashMap hashMap = this.lifecycleHolders;
        // Removing the old holder and detaching its observer first means a provider registered
        // twice keeps only one observer.
        MenuProviderHolder menuProviderHolder = (MenuProviderHolder) hashMap.remove(menuEvents);
        if (menuProviderHolder != null) {
            menuProviderHolder.lifecycle.removeObserver(menuProviderHolder.observer);
            menuProviderHolder.observer = null;
        }
        MenuProviderStateObserver stateObserver = new MenuProviderStateObserver(this, state, menuEvents);
        // Unlike addMenuProvider, this path neither puts the provider into providers nor runs the
        // callback.
        hashMap.put(menuEvents, new MenuProviderHolder(lifecycle, stateObserver));
    }

    public final void removeMenuProvider(MenuEvents menuEvents) {
        this.providers.remove(menuEvents);
        MenuProviderHolder menuProviderHolder = (MenuProviderHolder) this.lifecycleHolders.remove(menuEvents);
        if (menuProviderHolder != null) {
            menuProviderHolder.lifecycle.removeObserver(menuProviderHolder.observer);
            menuProviderHolder.observer = null;
        }
        // Runs after both the list and the map are updated, so the callback sees the provider
        // already gone.
        this.invalidateMenuCallback.run();
    }

    public final void addMenuProvider(MenuEvents menuEvents, LifecycleOwner lifecycleOwner) {
        this.providers.add(menuEvents);
        this.invalidateMenuCallback.run();
        Lifecycle lifecycle = lifecycleOwner.getLifecycle();
        HashMap hashMap = this.lifecycleHolders;
        MenuProviderHolder menuProviderHolder = (MenuProviderHolder) hashMap.remove(menuEvents);
        if (menuProviderHolder != null) {
            menuProviderHolder.lifecycle.removeObserver(menuProviderHolder.observer);
            menuProviderHolder.observer = null;
        }
        // The observer is stored with the lifecycle so a later removal can detach it from that
        // same lifecycle.
        MenuUpdateAction menuUpdateAction = new MenuUpdateAction(2, this, menuEvents);
        hashMap.put(menuEvents, new MenuProviderHolder(lifecycle, menuUpdateAction));
    }
}
