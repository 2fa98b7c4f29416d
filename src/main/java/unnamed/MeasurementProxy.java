/*
 * Forwards measurement calls over Binder to a remote service. Each method fills a parcel from
 * obtainParcel and sends it under a transaction code: 2 logs an event, 11 returns an attribute
 * map, and 21 and 22 register the event and update listeners. The order of writes in each parcel
 * must match the order in which the remote side reads them.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.HashMap;
import java.util.Map;

public final class MeasurementProxy extends RemoteServiceProxy2 implements MeasurementInterface {
    public MeasurementProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.tagmanager.IMeasurementProxy", 1);
    }

    @Override
    public final Map getAttributes() throws RemoteException {
        // transactForResult returns the reply parcel, which is read into a map and then recycled.
        Parcel parcel = this.transactForResult(this.obtainParcel(), 11);
        HashMap hashMap = parcel.readHashMap(MeasurementProxy.class.getClassLoader());
        parcel.recycle();
        return hashMap;
    }

    @Override
    public final void logEvent(long timestamp, Bundle bundle, String origin, String eventName) throws RemoteException {
        Parcel parcel = this.obtainParcel();
        parcel.writeString(origin);
        parcel.writeString(eventName);
        // A 0 or 1 flag comes before the bundle so the reader knows whether one follows; a null
        // bundle sends only the 0.
        if (bundle == null) { parcel.writeInt(0); } else { parcel.writeInt(1); bundle.writeToParcel(parcel, 0); }
        parcel.writeLong(timestamp);
        this.transact(parcel, 2);
    }

    @Override
    public final void setEventListener(MeasurementEventListener measurementEventListener) throws RemoteException {
        Parcel parcel = this.obtainParcel();
        // A null listener is sent as a null binder.
        parcel.writeStrongBinder(measurementEventListener == null ? null : measurementEventListener.asBinder());
        this.transact(parcel, 21);
    }

    @Override
    public final void setUpdateListener(MeasurementUpdateListener measurementUpdateListener) throws RemoteException {
        Parcel parcel = this.obtainParcel();
        parcel.writeStrongBinder(measurementUpdateListener == null ? null : measurementUpdateListener.asBinder());
        this.transact(parcel, 22);
    }
}
