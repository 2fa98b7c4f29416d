/*
 * Uncaught-exception handler that logs the failure through the owner's monitor and skips logging
 * when no monitor is set; the exception is not rethrown.
 */
package unnamed;

public final class JobExceptionHandler implements java.lang.Thread.UncaughtExceptionHandler {
    public final ServiceLocator owner;

    public JobExceptionHandler(ServiceLocator owner) {
        this.owner = owner;
    }

    @Override
    public final void uncaughtException(Thread t, Throwable e) {
        BaseShimmerBuilder baseShimmerBuilder = (ScreenManager) this.owner.monitor;
        if (baseShimmerBuilder != null) {
            baseShimmerBuilder.logErrorWithExtra("Job execution failed", e);
        }
    }
}
