package unnamed;

import java.util.concurrent.Executor;

/**
 * Executor that FullyDrawnReporter runs its report on.
 */
public interface ReportFullyDrawnExecutor extends Executor {
}
