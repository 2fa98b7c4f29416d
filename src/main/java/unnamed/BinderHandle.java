/*
 * Builds a binder proxy, passing the binder, descriptor and code unchanged to its base class.
 */
package unnamed;

import android.os.IBinder;

public final class BinderHandle extends RemoteServiceProxy2 {
    public BinderHandle(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }
}
