package unnamed;

/**
 * Shared helper through which waiter nodes record their fields. The waiting thread is a volatile
 * field written by the node's own thread, so a plain write publishes it.
 */
public final class WaiterSupport {
    public static final WaiterSupport atomicHelper = new WaiterSupport();

    public final void setWaitingThread(ThreadOwnerNode waiter, Thread thread) {
        waiter.owner = thread;
    }
}
