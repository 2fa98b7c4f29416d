package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Shows a menu provider only while its owner is at least in the given state: reaching the state
 * adds it, leaving it removes it again, and destroying the owner unregisters it for good.
 */
public final class MenuProviderStateObserver implements LifecycleEventObserver {
    public final MenuProviderRegistry registry;
    public final Lifecycle.State state;
    public final MenuEvents menuEvents;

    public MenuProviderStateObserver(MenuProviderRegistry registry, Lifecycle.State state, MenuEvents menuEvents) {
        this.registry = registry;
        this.state = state;
        this.menuEvents = menuEvents;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // For State.RESUMED: ON_RESUME adds the provider and ON_PAUSE takes it out.
        if (event == Lifecycle.Event.upTo(state)) {
            registry.providers.add(menuEvents);
            registry.invalidateMenuCallback.run();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            registry.removeMenuProvider(menuEvents);
        } else if (event == Lifecycle.Event.downFrom(state)) {
            registry.providers.remove(menuEvents);
            registry.invalidateMenuCallback.run();
        }
    }
}
