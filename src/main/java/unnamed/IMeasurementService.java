package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

/**
 * Binder interface; every call crosses a process boundary and can throw RemoteException, so
 * callers must handle a failed or vanished remote side.
 */
public interface IMeasurementService extends IInterface {
    String getAppInstanceId(ClientInfo clientInfo) throws RemoteException;

    void getAppId(ClientInfo clientInfo) throws RemoteException;

    void getCurrentScreenName(ClientInfo clientInfo) throws RemoteException;

    void getGmpAppId(ClientInfo clientInfo) throws RemoteException;

    void beginSession(ClientInfo clientInfo) throws RemoteException;

    AppMetadata getAppMetadata(ClientInfo clientInfo) throws RemoteException;

    void endSession(ClientInfo clientInfo) throws RemoteException;

    ArrayList getUserPropertiesList(ClientInfo clientInfo, boolean fetchAll) throws RemoteException;

    void setConditionalUserProperty(ConditionalUserProperty property, ClientInfo clientInfo) throws RemoteException;

    void storeEvent(ActionRequest action, ClientInfo clientInfo) throws RemoteException;

    void setEventParams(Bundle bundle, ClientInfo clientInfo) throws RemoteException;

    /**
     * Unlike most calls here, this one passes no ClientInfo, only a timestamp and three strings.
     */
    void logEventWithTimestamp(long timestamp, String first, String second, String third) throws RemoteException;

    /**
     * The result comes back as raw bytes for the caller to decode.
     */
    byte[] executeRequest(ActionRequest action, String name) throws RemoteException;

    void registerListener(EventListenerWrapper listener, ClientInfo clientInfo) throws RemoteException;

    List getConditionalUserProperties(String first, String second, String third) throws RemoteException;

    List queryUserProperties(String first, String second, boolean fetchAll, ClientInfo clientInfo) throws RemoteException;

    void resetAnalyticsData(ClientInfo clientInfo) throws RemoteException;

    List fetchEventParams(Bundle bundle, ClientInfo clientInfo) throws RemoteException;

    List getSessionList(String first, String second, ClientInfo clientInfo) throws RemoteException;

    /**
     * The three strings and fetchAll are passed positionally, so argument order must match the
     * implementation.
     */
    List getUserProperties(String first, String second, String third, boolean fetchAll) throws RemoteException;
}
