/*
 * Performs lock-free updates on a future's waiters, listeners and value fields, and on a node's
 * thread and next fields, through field updaters handed in by the caller. The getAndSet methods
 * detach a whole list by swapping in a sentinel, the cas methods swap only if the field still
 * holds the expected object, and the set methods use lazySet, an ordered write that other threads
 * may see a little later.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicUpdaterHelper extends RecordValidator {
    public final AtomicReferenceFieldUpdater listenersUpdater;
    public final AtomicReferenceFieldUpdater threadUpdater;
    public final AtomicReferenceFieldUpdater waiterNextUpdater;
    public final AtomicReferenceFieldUpdater waitersUpdater;
    public final AtomicReferenceFieldUpdater valueUpdater;

    /**
     * Arguments come in a different order from the field declarations; callers must pass thread,
     * next, listeners, waiters, then value.
     */
    public AtomicUpdaterHelper(AtomicReferenceFieldUpdater threadUpdater, AtomicReferenceFieldUpdater waiterNextUpdater, AtomicReferenceFieldUpdater listenersUpdater, AtomicReferenceFieldUpdater waitersUpdater, AtomicReferenceFieldUpdater valueUpdater) {
        this.threadUpdater = threadUpdater;
        this.waiterNextUpdater = waiterNextUpdater;
        this.listenersUpdater = listenersUpdater;
        this.waitersUpdater = waitersUpdater;
        this.valueUpdater = valueUpdater;
    }

    @Override
    public final Waiter getAndSetWaiters(AbstractFuture future) {
        return (Waiter) this.waitersUpdater.getAndSet(future, Waiter.EMPTY);
    }

    @Override
    public final ThreadOwnerNode getAndSetListeners(AbstractFuture future) {
        return (ThreadOwnerNode) this.listenersUpdater.getAndSet(future, ThreadOwnerNode.ROOT);
    }

    @Override
    public final boolean casWaiters(AbstractFuture future, Waiter expect, Waiter update) {
        // The attempt is retried while the field still holds expect, and false is returned as soon
        // as another thread has stored something else; the same loop backs casValue and
        // casListeners.
        while (!this.waitersUpdater.compareAndSet(future, expect, update)) {
            if (this.waitersUpdater.get(future) != expect) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean casValue(AbstractFuture future, Object expect, Object update) {
        while (!this.valueUpdater.compareAndSet(future, expect, update)) {
            if (this.valueUpdater.get(future) != expect) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean casListeners(AbstractFuture future, ThreadOwnerNode expect, ThreadOwnerNode update) {
        while (!this.listenersUpdater.compareAndSet(future, expect, update)) {
            if (this.listenersUpdater.get(future) != expect) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void setNext(ThreadOwnerNode node, ThreadOwnerNode next) {
        this.waiterNextUpdater.lazySet(node, next);
    }

    @Override
    public final void setThread(ThreadOwnerNode node, Thread thread) {
        this.threadUpdater.lazySet(node, thread);
    }
}
