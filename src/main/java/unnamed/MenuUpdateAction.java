package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Lifecycle observer of a menu provider added for its owner's whole life (MenuProviderRegistry
 * builds it with kind 2, the only kind): when the owner is destroyed the provider is removed.
 */
public final class MenuUpdateAction implements LifecycleEventObserver {
    public final int kind;
    public final MenuProviderRegistry registry;
    public final MenuEvents menuEvents;

    public MenuUpdateAction(int kind, MenuProviderRegistry registry, MenuEvents menuEvents) {
        this.kind = kind;
        this.registry = registry;
        this.menuEvents = menuEvents;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            registry.removeMenuProvider(menuEvents);
        }
    }
}
