package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

/**
 * One menu provider's registration on a lifecycle. The observer is added when the holder is built;
 * MenuProviderRegistry removes it from the lifecycle and clears the field to detach.
 */
public final class MenuProviderHolder {
    public final Lifecycle lifecycle;
    public LifecycleEventObserver observer;

    public MenuProviderHolder(Lifecycle lifecycle, LifecycleEventObserver observer) {
        this.lifecycle = lifecycle;
        this.observer = observer;
        lifecycle.addObserver(observer);
    }
}
