package unnamed;

public abstract class ThreadDispatcher extends Continuation2 {
    /**
     * Subclasses supply the Thread backing this dispatcher.
     */
    public abstract Thread getThread();

    // Hands the delayed task over to the shared default executor.
    public void scheduleDelayed(long time, DispatchedTask task) {
        DefaultExecutor.INSTANCE.schedule(time, task);
    }
}
