/*
 * Wraps an IBinder so a caller can send a filled Parcel to the remote side and get the reply
 * Parcel back.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteServiceProxy implements IInterface {
   public final IBinder remote;

   public RemoteServiceProxy(IBinder remote) {
      this.remote = remote;
   }

   @Override
   public final IBinder asBinder() {
      return this.remote;
   }

   /**
    * Consumes data, which is recycled in every case, so callers must not touch it afterwards.
    * Flags 0 make the call wait for the reply. On success the caller owns the reply and must
    * recycle it.
    */
   public final Parcel transact(Parcel data, int code) throws RemoteException {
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
}
