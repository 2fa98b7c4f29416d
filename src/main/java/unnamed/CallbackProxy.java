package unnamed;

import android.os.IBinder;

/**
 * Proxy of a remote custom tabs callback: transactions go to the held remote binder.
 */
public class CallbackProxy extends RemoteServiceProxy2 implements ServiceDescriptor {
    public CallbackProxy(IBinder remote) {
        super(remote, ServiceDescriptor.DESCRIPTOR, 0);
    }
}
