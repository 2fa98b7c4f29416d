/*
 * List node that records a thread; the shared ROOT node records none.
 */
package unnamed;

public final class ThreadOwnerNode {
    public static final ThreadOwnerNode ROOT = new ThreadOwnerNode(0);
    public volatile Thread owner;
    public volatile ThreadOwnerNode next;

    /**
     * This constructor leaves owner null and is used only for ROOT.
     */
    public ThreadOwnerNode(int dummy) {}

    public ThreadOwnerNode() {
        // The current thread is recorded through the shared atomic helper.
        WaiterSupport.atomicHelper.setWaitingThread(this, Thread.currentThread());
    }
}
