/*
 * Declares the config option key for the Executor that CameraX uses for IO work, identified by a
 * fixed string id.
 */
package unnamed;

import java.util.concurrent.Executor;

public interface CameraXIoExecutorConfig extends DelegatingCache {

    androidx.camera.core.impl.Config.Option IO_EXECUTOR_OPTION = androidx.camera.core.impl.Config.Option.create("camerax.core.io.ioExecutor", Executor.class, null);
}
