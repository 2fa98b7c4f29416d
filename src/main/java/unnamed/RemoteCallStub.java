/*
 * Binder stub for PostMessageService that passes incoming calls on to a callback binder sent by
 * the caller. Code 2 reads the callback and an optional Bundle and sends them on as transaction 4.
 * Code 3 also carries a message string and goes out as transaction 5. Each forward blocks on the
 * callback's reply and rethrows any exception the callback reports before this call writes its own
 * success reply.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public final class RemoteCallStub extends Binder implements PostMessageService {
    @Override
    public final IBinder asBinder() {
        return (IBinder)this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Every user transaction code carries the interface token.
        if (code >= 1 && code <= 16777215) {
            data.enforceInterface(PostMessageService.DESCRIPTOR);
        }
        boolean handled;
        CallbackProxy proxy;
        Bundle extras;
        ServiceDescriptor callback;
        switch (code) {
            // Code 1 has no handler here and goes to the default Binder handling.
            case 1:
                handled = super.onTransact(code, data, reply, flags);
                break;
            case 2:
                // The parcel holds the callback binder and then an int flag; a nonzero flag means
                // a Bundle follows, which matches how the outgoing parcel is written.
                callback = CallbackStub.asInterface(data.readStrongBinder());
                if (data.readInt() != 0) {
                    Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
                    extras = creator.createFromParcel(data);
                } else {
                    extras = null;
                }

                // Throws ClassCastException if asInterface returned anything other than a
                // CallbackProxy.
                proxy = (CallbackProxy)callback;
                // Parcels are taken from the pool and recycled in finally, even when transact or
                // readException throws.
                Parcel readyRequest = Parcel.obtain();
                Parcel readyReply = Parcel.obtain();

                try {
                    readyRequest.writeInterfaceToken(ServiceDescriptor.DESCRIPTOR);
                    if (extras != null) {
                        readyRequest.writeInt(1);
                        extras.writeToParcel(readyRequest, 0);
                    } else {
                        readyRequest.writeInt(0);
                    }

                    // Flag 0 makes this a two-way call that blocks until the callback answers.
                    proxy.remote.transact(4, readyRequest, readyReply, 0);
                    readyReply.readException();
                } finally {
                    readyReply.recycle();
                    readyRequest.recycle();
                }

                reply.writeNoException();
                handled = true;
                break;
            case 3:
                callback = CallbackStub.asInterface(data.readStrongBinder());
                // The read order must match the sender: binder, string, flag, then the optional
                // Bundle.
                String message = data.readString();
                if (data.readInt() != 0) {
                    Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
                    extras = creator.createFromParcel(data);
                } else {
                    extras = null;
                }

                proxy = (CallbackProxy)callback;
                Parcel postRequest = Parcel.obtain();
                Parcel postReply = Parcel.obtain();

                try {
                    postRequest.writeInterfaceToken(ServiceDescriptor.DESCRIPTOR);
                    postRequest.writeString(message);
                    if (extras != null) {
                        postRequest.writeInt(1);
                        extras.writeToParcel(postRequest, 0);
                    } else {
                        postRequest.writeInt(0);
                    }

                    // Same forwarding as code 2, but sent as transaction 5, with the message
                    // written before the Bundle flag.
                    proxy.remote.transact(5, postRequest, postReply, 0);
                    postReply.readException();
                } finally {
                    postReply.recycle();
                    postRequest.recycle();
                }

                reply.writeNoException();
                handled = true;
                break;
            // Binder's interface query code is answered with the descriptor, so a caller can check
            // which interface this binder implements.
            case 1598968902:
                reply.writeString(PostMessageService.DESCRIPTOR);
                handled = true;
                break;
            default:
                // Any other code, including 4 and 5, goes to Binder's default handling.
                handled = super.onTransact(code, data, reply, flags);
        }

        return handled;
    }
}
