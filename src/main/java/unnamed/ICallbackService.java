/*
 * Binder interface that reports its version and accepts an event made of a timestamp, a tracking
 * bundle, a page URL and an id.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface ICallbackService extends IInterface {

    int getVersion() throws RemoteException;

    void logEvent(long timestamp, Bundle trackingInfo, String pageUrl, String id) throws RemoteException;
}
