/*
 * Completion node with two behaviours chosen by kind. Kind 0 treats target as a Function1 and
 * calls it with the cancellation cause. Any other kind treats target as a
 * CancellableContinuationImpl and resumes it with the attached job's final state. invoke sends
 * both kinds to onCancellation and returns Unit.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.JobSupportKt;

public final class ResumeCompletionHandler extends CompletionNode {
    public final int kind;
    public final Object target;

    public ResumeCompletionHandler(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCancellation(Throwable th) {
        Object target = this.target;
        switch (this.kind) {
            // Only 0 selects the callback path; every other value, not just 1, takes the
            // continuation path.
            case 0:
                ((Function1) target).invoke(th);
                return;
            default:
                // Reads the final state of the job this node is attached to, not the Throwable
                // passed in.
                Object state = getJob().getState$kotlinx_coroutines_core();
                boolean failed = state instanceof CompletedExceptionally;
                Continuation continuation = (CancellableContinuationImpl) target;
                // A CompletedExceptionally resumes the continuation with its cause as a failure. Any other
                // state is unboxed and delivered as the result.
                if (failed) {
                    continuation.resumeWith(ResultKt.createFailure(((CompletedExceptionally) state).cause));
                } else {
                    continuation.resumeWith(JobSupportKt.unboxState(state));
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object o) {
        // The two branches are the same, so for either kind the argument must be a Throwable or
        // null, or the cast fails.
        switch (this.kind) {
            case 0:
                onCancellation((Throwable) o);
                return Unit.INSTANCE;
            default:
                onCancellation((Throwable) o);
                return Unit.INSTANCE;
        }
    }
}
