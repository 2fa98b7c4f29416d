/*
 * Runnable that, when run, hands its stored payload to its dispatcher's dispatch method.
 */
package unnamed;

public final class CallbackRunnable implements Runnable {

    public final int mode;
    public final CallbackDispatcher target;
    public final CallbackPayload argument;

    public CallbackRunnable(CallbackDispatcher dispatcher, CallbackPayload payload, int mode) {
        this.mode = mode;
        target = dispatcher;
        argument = payload;
    }

    @Override
    public final void run() {
        // Both branches make the same call, so every mode value results in the same dispatch of
        // argument.
        switch(mode) {
            case 0:
                target.dispatch(argument);
                return;
            default:
                target.dispatch(argument);
                return;
        }
    }
}
