/*
 * Runs each task by handing it to a target fixed at construction, with mode deciding how target is
 * cast and used: mode 0 posts to a held handler, mode 1 passes it to a provider's dispatcher, and
 * any other value posts to a LooperHandler.
 */
package unnamed;

import android.os.Looper;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {

    // Selects how target is used to run tasks
    public final int mode;
    public final Object target;

    public HandlerExecutor(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * The no-argument form sets mode 2, which reaches the default branch, and pairs it with a
     * LooperHandler built on the main looper.
     */
    public HandlerExecutor() {
        mode = 2;
        LooperHandler handler = new LooperHandler(Looper.getMainLooper(), 2, false);
        Looper.getMainLooper();
        target = handler;
    }

    @Override
    public final void execute(Runnable command) {
        // The target must be of the type its mode expects, or the cast throws ClassCastException.
        switch (mode) {
            case 0:
                ((HandlerHolder) target).handler.post(command);
                break;
            case 1:
                ((ExecutorProvider2) target).getDispatcher().dispatch(command);
                break;
            default:
                ((LooperHandler) target).post(command);
        }
    }
}
