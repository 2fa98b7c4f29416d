package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.JobSupport;

/**
 * Base of a handler node registered on a job: job is the job it was registered on, and
 * onCancellation receives the cause (null on normal completion) when that job completes.
 */
public abstract class CompletionNode implements Function1 {
    public JobSupport job;

    public final JobSupport getJob() {
        return this.job;
    }

    public abstract void onCancellation(Throwable cause);
}
