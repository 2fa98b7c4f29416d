/*
 * Keeps listeners together with the executor each should run on, in a map keyed by class,
 * alongside a pending queue and the default scheduler.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class ListenerRegistry implements ListenerSubscriber, ListenerPublisher {
    public final HashMap listenersByType = new HashMap();
    public ArrayDeque pending = new ArrayDeque();
    public final DefaultScheduler scheduler;

    public ListenerRegistry() {
        DefaultScheduler instance = DefaultScheduler.INSTANCE;
        this.scheduler = instance;
    }

    public final synchronized void addListener(Executor executor, RegistryListener listener) {
        // getClass() throws NullPointerException for a null executor before anything is stored.
        executor.getClass();
        // The inner ConcurrentHashMap is created on first use, and adding the same listener again
        // replaces its executor.
        if (!this.listenersByType.containsKey(AndroidCompat.class)) {
            this.listenersByType.put(AndroidCompat.class, new ConcurrentHashMap());
        }
        ((ConcurrentHashMap) this.listenersByType.get(AndroidCompat.class)).put(listener, executor);
    }
}
