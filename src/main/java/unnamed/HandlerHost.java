package unnamed;

import android.os.Handler;

/**
 * Holder of the handler that HandlerBooleanNotifier posts to.
 */
public class HandlerHost {
    public final Handler handler;

    public HandlerHost(Handler handler) {
        this.handler = handler;
    }
}
