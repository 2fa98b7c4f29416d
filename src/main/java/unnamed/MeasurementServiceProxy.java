/*
 * Turns each zzgb call into a Parcel sent over the remote IBinder, under the transaction code the
 * service dispatches on. Calls that return a value go through transactForResult. They read the
 * value back in the matching type (a zzak, a string, a typed list or a byte array) and recycle the
 * reply before returning. The other calls go through transact and read nothing back. The service
 * reads arguments in the order they are written, so swapping two writes breaks the call.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.zzbw;
import com.google.android.gms.measurement.internal.zzaf;
import com.google.android.gms.measurement.internal.zzak;
import com.google.android.gms.measurement.internal.zzbh;
import com.google.android.gms.measurement.internal.zzgb;
import com.google.android.gms.measurement.internal.zznk;
import com.google.android.gms.measurement.internal.zzok;
import com.google.android.gms.measurement.internal.zzp;

import java.util.List;

/**
 * Client-side proxy of the measurement service binder (IMeasurementService). Each call writes its
 * arguments in declaration order after the interface token, runs one transaction and rethrows any
 * exception the service wrote to the reply. Parcelables are written with a 1/0 presence marker.
 */
public final class MeasurementServiceProxy extends RemoteServiceProxy2 implements zzgb {

    /**
     * The descriptor names IMeasurementService, the interface this proxy speaks to.
     */
    public MeasurementServiceProxy(IBinder remote) {
        // RemoteServiceProxy2 does not read its third argument.
        super(remote, "com.google.android.gms.measurement.internal.IMeasurementService", 0);
    }

    @Override
    public final zzak zza(zzp clientInfo) throws RemoteException {
        Parcel data = obtainParcel();
        zzbw.zza(data, clientInfo);
        // Code 21 answers with a single zzak parcelable.
        Parcel reply = transactForResult(data, 21);
        zzak result = zzbw.zza(reply, zzak.CREATOR);
        // The reply is recycled only after the result has been read out of it, because a recycled
        // parcel no longer holds the data.
        reply.recycle();
        return result;
    }

    @Override
    public final String zzb(zzp clientInfo) throws RemoteException {
        Parcel data = obtainParcel();
        zzbw.zza(data, clientInfo);
        Parcel reply = transactForResult(data, 11);
        // readString gives null when the service wrote a null string.
        String result = reply.readString();
        reply.recycle();
        return result;
    }

    @Override
    public final List<zznk> zza(zzp clientInfo, Bundle bundle) throws RemoteException {
        Parcel data = obtainParcel();
        zzbw.zza(data, clientInfo);
        zzbw.zza(data, bundle);
        Parcel reply = transactForResult(data, 24);
        // createTypedArrayList builds a new list from the reply and gives null when the service
        // wrote a null list.
        List<zznk> result = reply.createTypedArrayList(zznk.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final List<zzok> zza(zzp clientInfo, boolean fetchAll) throws RemoteException {
        Parcel data = obtainParcel();
        zzbw.zza(data, clientInfo);
        // The flag goes through zzbw.zza like the parcelables, so its encoding follows that
        // helper.
        zzbw.zza(data, fetchAll);
        Parcel reply = transactForResult(data, 7);
        List<zzok> result = reply.createTypedArrayList(zzok.CREATOR);
        reply.recycle();
        return result;
    }

    /**
     * These zza overloads differ only by parameter types, so the argument types at a call site
     * pick the transaction. For example, (String, String, zzp) sends 16, while (String, String,
     * String) sends 17.
     */
    @Override
    public final List<zzaf> zza(String first, String second, zzp clientInfo) throws RemoteException {
        Parcel data = obtainParcel();
        data.writeString(first);
        data.writeString(second);
        zzbw.zza(data, clientInfo);
        Parcel reply = transactForResult(data, 16);
        List<zzaf> result = reply.createTypedArrayList(zzaf.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final List<zzaf> zza(String first, String second, String third) throws RemoteException {
        Parcel data = obtainParcel();
        data.writeString(first);
        data.writeString(second);
        data.writeString(third);
        Parcel reply = transactForResult(data, 17);
        List<zzaf> result = reply.createTypedArrayList(zzaf.CREATOR);
        reply.recycle();
        return result;
    }

    /**
     * Here the flag is written before clientInfo and sent under 14. The three-string form below
     * writes the flag last and sends 15.
     */
    @Override
    public final List<zzok> zza(String first, String second, boolean fetchAll, zzp clientInfo) throws RemoteException {
        Parcel data = obtainParcel();
        data.writeString(first);
        data.writeString(second);
        zzbw.zza(data, fetchAll);
        zzbw.zza(data, clientInfo);
        Parcel reply = transactForResult(data, 14);
        List<zzok> result = reply.createTypedArrayList(zzok.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final List<zzok> zza(String first, String second, String third, boolean fetchAll) throws RemoteException {
        Parcel data = obtainParcel();
        data.writeString(first);
        data.writeString(second);
        data.writeString(third);
        zzbw.zza(data, fetchAll);
        Parcel reply = transactForResult(data, 15);
        List<zzok> result = reply.createTypedArrayList(zzok.CREATOR);
        reply.recycle();
        return result;
    }

    /**
     * zzc, zzd, zze, zzf, zzg, zzh and zzi each send only clientInfo. They differ just in code:
     * 27, 4, 18, 20, 26, 6 and 25.
     */
    @Override
    public final void zzc(zzp clientInfo) throws RemoteException {
        Parcel data = obtainParcel();
        zzbw.zza(data, clientInfo);
        // No reply value is read for calls sent through transact.
        transact(data, 27);
    }

    @Override
    public final void zzd(zzp clientInfo) throws RemoteException {
        Parcel data = obtainParcel();
        zzbw.zza(data, clientInfo);
        transact(data, 4);
    }

    /**
     * The event is written before clientInfo, under code 1. The (zzbh, String, String) form writes
     * two strings after it, under 5.
     */
    @Override
    public final void zza(zzbh event, zzp clientInfo) throws RemoteException {
        Parcel data = obtainParcel();
        zzbw.zza(data, event);
        zzbw.zza(data, clientInfo);
        transact(data, 1);
    }

    @Override
    public final void zza(zzbh event, String first, String second) throws RemoteException {
        Parcel data = obtainParcel();
        zzbw.zza(data, event);
        data.writeString(first);
        data.writeString(second);
        transact(data, 5);
    }

    @Override
    public final void zze(zzp clientInfo) throws RemoteException {
        Parcel data = obtainParcel();
        zzbw.zza(data, clientInfo);
        transact(data, 18);
    }

    @Override
    public final void zza(zzaf property, zzp clientInfo) throws RemoteException {
        Parcel data = obtainParcel();
        zzbw.zza(data, property);
        zzbw.zza(data, clientInfo);
        transact(data, 12);
    }

    /**
     * The property alone is sent under 13. The overload above adds clientInfo and sends 12.
     */
    @Override
    public final void zza(zzaf property) throws RemoteException {
        Parcel data = obtainParcel();
        zzbw.zza(data, property);
        transact(data, 13);
    }

    @Override
    public final void zzf(zzp clientInfo) throws RemoteException {
        Parcel data = obtainParcel();
        zzbw.zza(data, clientInfo);
        transact(data, 20);
    }

    /**
     * The timestamp goes first as a long, then the three strings in parameter order.
     */
    @Override
    public final void zza(long timestamp, String first, String second, String third) throws RemoteException {
        Parcel data = obtainParcel();
        data.writeLong(timestamp);
        data.writeString(first);
        data.writeString(second);
        data.writeString(third);
        transact(data, 10);
    }

    @Override
    public final void zza(Bundle bundle, zzp clientInfo) throws RemoteException {
        Parcel data = obtainParcel();
        zzbw.zza(data, bundle);
        zzbw.zza(data, clientInfo);
        transact(data, 19);
    }

    /**
     * This writes the same arguments as zza(Bundle, zzp) and differs only in the code, 28 against
     * 19.
     */
    @Override
    public final void zzb(Bundle bundle, zzp clientInfo) throws RemoteException {
        Parcel data = obtainParcel();
        zzbw.zza(data, bundle);
        zzbw.zza(data, clientInfo);
        transact(data, 28);
    }

    @Override
    public final void zzg(zzp clientInfo) throws RemoteException {
        Parcel data = obtainParcel();
        zzbw.zza(data, clientInfo);
        transact(data, 26);
    }

    @Override
    public final void zzh(zzp clientInfo) throws RemoteException {
        Parcel data = obtainParcel();
        zzbw.zza(data, clientInfo);
        transact(data, 6);
    }

    @Override
    public final void zzi(zzp clientInfo) throws RemoteException {
        Parcel data = obtainParcel();
        zzbw.zza(data, clientInfo);
        transact(data, 25);
    }

    /**
     * A zzok property with clientInfo goes under code 2.
     */
    @Override
    public final void zza(zzok property, zzp clientInfo) throws RemoteException {
        Parcel data = obtainParcel();
        zzbw.zza(data, property);
        zzbw.zza(data, clientInfo);
        transact(data, 2);
    }

    @Override
    public final byte[] zza(zzbh event, String name) throws RemoteException {
        Parcel data = obtainParcel();
        zzbw.zza(data, event);
        data.writeString(name);
        Parcel reply = transactForResult(data, 9);
        // createByteArray gives null when the service wrote a null array.
        byte[] result = reply.createByteArray();
        reply.recycle();
        return result;
    }

}
