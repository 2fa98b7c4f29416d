package unnamed;

import java.util.concurrent.Executor;

public interface CameraXIoExecutorConfig extends DelegatingCache {

    /**
     * Config key for the executor used for I/O work. Its default is null.
     */
    ConfigOption IO_EXECUTOR_OPTION = new ConfigOption("camerax.core.io.ioExecutor", Executor.class, null);
}
