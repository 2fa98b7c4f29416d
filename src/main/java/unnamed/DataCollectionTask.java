/*
 * Runnable whose run() branches on kind: 0 clears its own flag, 1 pushes the flag into a holder's
 * enabled state, and any other value treats the target as an executor provider and applies the
 * flag as the core's default data collection setting. target is cast per branch, so its type must
 * match kind or run() throws ClassCastException.
 */
package unnamed;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;

public final class DataCollectionTask implements Runnable {
    public final int kind;
    public final Object target;

    public DataCollectionTask(Object target, boolean enabled, int kind) {
        this.kind = kind;
        this.target = target;
        this.enabled = enabled;
    }

    /**
     * Leaves enabled at its false default and fixes kind at 0.
     */
    public DataCollectionTask(AspectRatioFrameLayout parent) {
        this.kind = 0;
        this.target = parent;
    }

    public boolean enabled;

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                this.enabled = false;
                int ignored = AspectRatioFrameLayout.x;
                return;
            case 1:
                final SettingsHolder settingsHolder = (SettingsHolder) target;
                ThreadChecks.checkMainThread();
                final EnabledState state = settingsHolder.state;
                final boolean enabled = state.enabled;
                state.enabled = this.enabled;
                // The listener fires only on a real change; e.g. old false, new true calls
                // onEnabledChanged(true), while true to true stays silent.
                if (enabled != this.enabled) {
                    state.listener.onEnabledChanged(this.enabled);
                }
                return;
            default:
                final ExecutorProvider2 executorProvider2 = (ExecutorProvider2) target;
                final boolean isDataCollectionEnabled = executorProvider2.core.isDataCollectionEnabled();
                final MeasurementCore core = executorProvider2.core;
                // A null previous default counts as false in the comparison below.
                final boolean booleanValue = core.dataCollectionDefault != null && core.dataCollectionDefault.booleanValue();
                executorProvider2.core.dataCollectionDefault = this.enabled;
                if (booleanValue == this.enabled) {
                    final EventLogger logger = executorProvider2.core.logger;
                    MeasurementCore.configureLogger(logger);
                    logger.debugLogger.logValue(this.enabled, "Default data collection state already set to");
                }
                // Silent completion needs both: the actual status changed, and it now equals the
                // new default; e.g. status false, default set true, status becomes true.
                if (executorProvider2.core.isDataCollectionEnabled() != isDataCollectionEnabled) {
                    final boolean dataCollectionEnabled = executorProvider2.core.isDataCollectionEnabled();
                    final MeasurementCore core2 = executorProvider2.core;
                    if (dataCollectionEnabled == (core2.dataCollectionDefault != null && core2.dataCollectionDefault)) {
                        executorProvider2.completeTask();
                        return;
                    }
                }
                // Otherwise a warning logs the new default and the status read before the change;
                // completeTask runs once on either path.
                final EventLogger statusLogger = executorProvider2.core.logger;
                MeasurementCore.configureLogger(statusLogger);
                statusLogger.warnLogger.logValues("Default data collection is different than actual status", this.enabled, isDataCollectionEnabled);
                executorProvider2.completeTask();
                return;
        }
    }
}
