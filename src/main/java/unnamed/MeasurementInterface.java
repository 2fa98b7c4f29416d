/*
 * Declares what a client can ask of the measurement proxy over Binder: its attribute map, logging
 * a timed event with origin and name, and registering the event and update listeners.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;
import java.util.Map;

/**
 * Binder interface of the tag manager's measurement proxy.
 */
public interface MeasurementInterface extends IInterface {
    Map getAttributes() throws RemoteException;

    void logEvent(long timestamp, Bundle bundle, String origin, String eventName) throws RemoteException;

    void setEventListener(MeasurementEventListener measurementEventListener) throws RemoteException;

    void setUpdateListener(MeasurementUpdateListener measurementUpdateListener) throws RemoteException;
}
