package unnamed;

/**
 * Runs one of two actions of a {@link ThrottledAction}, chosen by {@code kind}.
 */
public final class RunnableDispatcher implements Runnable {
    public final int kind;
    public final ThrottledAction target;

    public RunnableDispatcher(ThrottledAction target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Kind 0 flushes. Any other kind calls execute(false).
        switch (kind) {
            case 0:
                target.flush();
                break;
            default:
                target.execute(false);
                break;
        }
    }
}
