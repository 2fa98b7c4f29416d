/*
 * Provider whose delegate starts as a sentinel meaning unset. Callbacks added while it is unset
 * are chained into pendingCallbacks, and callbacks added afterwards get the delegate right away.
 * get forwards to whatever delegate is current.
 */
package unnamed;

public final class SingletonProvider implements Callback4 {
    public static final TaskAdapter SHARED_INIT = new TaskAdapter(4);
    public static final SentinelCallback UNINITIALIZED = new SentinelCallback(9);
    public volatile Callback4 delegate;
    public ValueListener pendingCallbacks;

    public SingletonProvider(TaskAdapter initialListener, Callback4 initialDelegate) {
        this.pendingCallbacks = initialListener;
        this.delegate = initialDelegate;
    }

    public final void addCallback(ValueListener valueListener) {
        // The fast path reads the volatile field without locking. The lock is taken only when the
        // sentinel is seen, and the field is reread inside it so a delegate set in between is not
        // missed.
        Callback4 current = this.delegate;
        Callback4 sentinel = UNINITIALIZED;
        if (current != sentinel) {
            valueListener.onValue(current);
            return;
        }
        Callback4 resolved = null;
        synchronized (this) {
            Callback4 latest = this.delegate;
            if (latest != sentinel) {
                resolved = latest;
            } else {
                // The new listener is chained together with the previous pending callbacks rather
                // than replacing them.
                this.pendingCallbacks = new ListenerChain(26, this.pendingCallbacks, valueListener);
            }
        }
        // The listener is called outside the lock.
        if (resolved != null) {
            valueListener.onValue(resolved);
        }
    }

    @Override
    public final Object get() {
        return this.delegate.get();
    }
}
