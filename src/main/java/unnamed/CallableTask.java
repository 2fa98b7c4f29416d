/*
 * Builds an InternalFunction on each call. Mode 0 gives a fixed-name function that carries the
 * context's registry, and any other mode gives one named after context.functionName.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class CallableTask implements Callable {
    public final int mode;
    public FunctionContext context;

    public CallableTask(int i) {
        this.mode = i;
    }

    @Override
    public final Object call() {
        switch (this.mode) {
            case 0:
                InternalFunction function = new InternalFunction("internal.registerCallback");
                function.registry = this.context.registry;
                return function;
            default:
                return new InternalFunction(this.context.functionName);
        }
    }
}
