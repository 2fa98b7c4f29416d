/*
 * Binder interface exposing a remote version number and session; either call can fail with
 * RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteInterface extends IInterface {

    int getVersion() throws RemoteException;

    RemoteService getSession() throws RemoteException;
}
