package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Base of a handler node that a job runs once it starts cancelling: j receives the cancellation cause.
 */
public abstract class ld3 implements Function1 {
    public abstract void j(Throwable cause);
}
