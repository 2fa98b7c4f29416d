/*
 * Adds nothing to its parent and passes binder, descriptor and value through unchanged.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteSessionProxy extends RemoteServiceProxy2 {
    public RemoteSessionProxy(IBinder binder, String descriptor, int value) {
        super(binder, descriptor, value);
    }
}
