package unnamed;

import java.util.concurrent.Executor;

// Mode 0 hands work to the shared disk executor, mode 1 drops it, any other mode runs it inline.
public final class SwitchingExecutor implements Executor {

    public SwitchingExecutor(int switchValue) {
        this.switchValue = switchValue;
    }

    public final int switchValue;

    @Override
    public final void execute(java.lang.Runnable runnable) {
        switch(switchValue) {
            case 0:
                androidx.arch.core.executor.ArchTaskExecutor.getInstance().executeOnDiskIO(runnable);
                break;
            case 1:
                // Do nothing
                break;
            default:
                runnable.run();
                break;
        }
    }
}
