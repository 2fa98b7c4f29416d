/*
 * Wraps an IBinder so that subclasses make calls in a fixed order: obtainParcel starts a request
 * with the interface token, the caller writes its arguments, then transactForResult or transact
 * sends it.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base of the binder proxies: holds the remote binder and its interface descriptor.
 */
public class RemoteServiceProxy2 implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public RemoteServiceProxy2(IBinder remote, String descriptor, int code) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    public final Parcel obtainParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(this.descriptor);
        return parcel;
    }

    /**
     * Always recycles data. On a RuntimeException, including one that readException rethrows from
     * the remote side, the reply is recycled too; otherwise the caller owns the reply and must
     * recycle it.
     */
    public final Parcel transactForResult(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(code, data, reply, 0);
            reply.readException();
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        return reply;
    }

    public final void transact(Parcel data, int code) throws RemoteException {
        transactForResult(data, code).recycle();
    }
}
