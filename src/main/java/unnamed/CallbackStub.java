package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Turns a callback binder into its ServiceDescriptor: the local object when it lives in this
 * process, else a CallbackProxy over the binder.
 */
public final class CallbackStub {
    private CallbackStub() {
    }

    public static ServiceDescriptor asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(ServiceDescriptor.DESCRIPTOR);
        if (local instanceof ServiceDescriptor) {
            return (ServiceDescriptor) local;
        }
        return new CallbackProxy(binder);
    }
}
