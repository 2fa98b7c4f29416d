package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Base of a handler node that a job runs once it starts cancelling: onCancel receives the cancellation cause.
 */
public abstract class CancelHandlerBase implements Function1 {
    public abstract void onCancel(Throwable cause);
}
