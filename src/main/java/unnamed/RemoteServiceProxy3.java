/*
 * Client-side Binder proxy for a remote service named by an interface descriptor. The parent holds
 * the remote binder and the descriptor. sendRequest marshals a stub binder and a parcelable into a
 * pooled parcel, makes a blocking call with flags 0, rethrows any exception from the reply, and
 * wraps the returned binder.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class RemoteServiceProxy3 extends RemoteServiceProxy2 {
        public RemoteServiceProxy3(IBinder iBinder, String descriptor, int code) {
            super(iBinder, descriptor, code);
        }

        /**
         * Sends transaction code 2 with the stub binder and the parcelable. It returns the reply's
         * binder as an IObjectWrapper.
         */
        public final IObjectWrapper sendRequest(IObjectWrapper.Stub serviceStub, ScopedParcelable scopedParcelable) throws RemoteException {
            Parcel obtain = Parcel.obtain();
            obtain.writeInterfaceToken(this.descriptor);
            int flags = ParcelHelper.flags;
            obtain.writeStrongBinder(serviceStub);
            // Writes 1 as a non-null marker ahead of the parcelable, which is the AIDL convention
            // for a parcelable argument.
            obtain.writeInt(1);
            scopedParcelable.writeToParcel(obtain, 0);
            Parcel obtain2 = Parcel.obtain();
            try {
                this.remote.transact(2, obtain, obtain2, 0);
                // Rethrows any exception that the remote side wrote into the reply.
                obtain2.readException();
            } catch (RuntimeException e) {
                // On failure the reply is recycled here. On success it stays open, because the
                // binder is read from it after the try block.
                obtain2.recycle();
                throw e;
            } finally {
                // The request parcel is recycled on both the success and failure paths.
                obtain.recycle();
            }
            // The reply is recycled only after its binder has been read, which this line needs.
            IObjectWrapper remoteService = IObjectWrapper.Stub.asInterface(obtain2.readStrongBinder());
            obtain2.recycle();
            return remoteService;
        }
    }
