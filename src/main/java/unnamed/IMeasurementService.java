/*
 * Binder interface through which a client sends session, event and user property calls to a
 * measurement service. Sixteen of its twenty methods take a zzp argument describing the calling
 * client. Every method can throw RemoteException when the remote call fails.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzak;
import com.google.android.gms.measurement.internal.zzbh;
import com.google.android.gms.measurement.internal.zzok;
import com.google.android.gms.measurement.internal.zzp;

import java.util.ArrayList;
import java.util.List;

public interface IMeasurementService extends IInterface {
    String getAppInstanceId(zzp clientInfo) throws RemoteException;

    /**
     * This method and the next two are declared void, so they hand no value back to the caller
     * through this interface.
     */
    void getAppId(zzp clientInfo) throws RemoteException;

    void getCurrentScreenName(zzp clientInfo) throws RemoteException;

    void getGmpAppId(zzp clientInfo) throws RemoteException;

    void beginSession(zzp clientInfo) throws RemoteException;

    zzak getAppMetadata(zzp clientInfo) throws RemoteException;

    void endSession(zzp clientInfo) throws RemoteException;

    ArrayList getUserPropertiesList(zzp clientInfo, boolean fetchAll) throws RemoteException;

    void setConditionalUserProperty(zzok property, zzp clientInfo) throws RemoteException;

    void storeEvent(zzbh action, zzp clientInfo) throws RemoteException;

    void setEventParams(Bundle bundle, zzp clientInfo) throws RemoteException;

    void logEventWithTimestamp(long timestamp, String first, String second, String third) throws RemoteException;

    /**
     * Returns raw bytes and takes no client argument, unlike most methods here.
     */
    byte[] executeRequest(zzbh action, String name) throws RemoteException;

    void registerListener(EventListenerWrapper listener, zzp clientInfo) throws RemoteException;

    List getConditionalUserProperties(String first, String second, String third) throws RemoteException;

    List queryUserProperties(String first, String second, boolean fetchAll, zzp clientInfo) throws RemoteException;

    void resetAnalyticsData(zzp clientInfo) throws RemoteException;

    List fetchEventParams(Bundle bundle, zzp clientInfo) throws RemoteException;

    List getSessionList(String first, String second, zzp clientInfo) throws RemoteException;

    List getUserProperties(String first, String second, String third, boolean fetchAll) throws RemoteException;
}
