/*
 * Performs an action against a service interface together with a ListenableFuture, and may throw
 * RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface ServiceCallback {
    void dispatch(IInterface service, com.google.common.util.concurrent.ListenableFuture future) throws RemoteException;
}
