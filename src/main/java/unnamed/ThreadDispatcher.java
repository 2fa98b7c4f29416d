package unnamed;

import kotlinx.coroutines.DefaultExecutor;
import kotlinx.coroutines.EventLoop;
import kotlinx.coroutines.EventLoopImplBase.DelayedTask;

public abstract class ThreadDispatcher extends EventLoop {
    /**
     * Subclasses supply the Thread backing this dispatcher.
     */
    public abstract Thread getThread();

    // Hands the delayed task over to the shared default executor.
    public void scheduleDelayed(long time, DelayedTask task) {
        DefaultExecutor.INSTANCE.schedule(time, task);
    }
}
