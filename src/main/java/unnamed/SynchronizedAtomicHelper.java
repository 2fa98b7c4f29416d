/*
 * Provides RecordValidator's atomic operations on a PendingResult's waiters, listeners and value
 * fields by synchronizing on the PendingResult itself, so every update to one instance goes
 * through that instance's monitor. The take methods swap in a sentinel and return the old head.
 * The cas methods replace a field only when it still holds the expected reference.
 */
package unnamed;

public final class SynchronizedAtomicHelper extends RecordValidator {
    @Override // unnamed.RecordValidator
    public final WaiterNode takeWaiters(PendingResult failure) {
        WaiterNode empty = WaiterNode.EMPTY;
        synchronized (failure) {
            WaiterNode previous = failure.waiters;
            // The write is skipped when the head is already the EMPTY sentinel, so EMPTY is
            // returned, which tells the caller there was nothing to take.
            if (previous != empty) {
                failure.waiters = empty;
            }
            return previous;
        }
    }

    @Override // unnamed.RecordValidator
    public final ThreadOwnerNode takeListeners(PendingResult failure) {
        ThreadOwnerNode root = ThreadOwnerNode.ROOT;
        synchronized (failure) {
            ThreadOwnerNode previous = failure.listeners;
            if (previous != root) {
                failure.listeners = root;
            }
            return previous;
        }
    }

    @Override // unnamed.RecordValidator
    public final boolean casWaiters(PendingResult failure, WaiterNode expect, WaiterNode update) {
        synchronized (failure) {
            // The comparison is by reference (==); on a mismatch the field is left untouched and
            // false is returned.
            if (failure.waiters == expect) {
                failure.waiters = update;
                return true;
            }
            return false;
        }
    }

    @Override // unnamed.RecordValidator
    public final boolean casListeners(PendingResult failure, ThreadOwnerNode expect, ThreadOwnerNode update) {
        synchronized (failure) {
            if (failure.listeners == expect) {
                failure.listeners = update;
                return true;
            }
            return false;
        }
    }

    @Override // unnamed.RecordValidator
    public final boolean casValue(PendingResult failure, Object expect, Object update) {
        synchronized (failure) {
            if (failure.value == expect) {
                failure.value = update;
                return true;
            }
            return false;
        }
    }

    @Override // unnamed.RecordValidator
    public final void setNextWaiter(ThreadOwnerNode waiter, ThreadOwnerNode next) {
        waiter.next = next;
    }

    @Override // unnamed.RecordValidator
    public final void setWaitingThread(ThreadOwnerNode waiter, Thread thread) {
        waiter.owner = thread;
    }
}
