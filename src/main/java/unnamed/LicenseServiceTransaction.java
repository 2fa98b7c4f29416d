/*
 * One remote call whose action is chosen by kind. Kind 0 sends a one-way request to a telemetry
 * service, kind 1 fetches a license detail string for one entry, and any other kind sends a list
 * of entries and reads a list back. Each branch writes an interface token and its arguments into a
 * Parcel, runs the binder transaction and hands the outcome to the ResultSink.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;

public final class LicenseServiceTransaction extends RemoteCall {
   public final int kind;
   public final Object argument;

   /**
    * Used for kind 0; the features and the resolve flag go to the RemoteCall base.
    */
   public LicenseServiceTransaction(ActivityHandler handler, ApiFeature[] features, boolean resolveFeatures) {
      super(features, resolveFeatures);
      this.kind = 0;
      this.argument = handler;
   }

   /**
    * Used for the other kinds: argument must be a LicenseEntry for kind 1 and an ArrayList for any
    * other kind.
    */
   public LicenseServiceTransaction(Object argument, int kind) {
      super();
      this.kind = kind;
      this.argument = argument;
   }

   @Override
   public final void execute(BinderHandle client, ResultSink result) throws RemoteException {
      switch (this.kind) {
         case 0: {
            RequestWrapper wrapper = (RequestWrapper) ((ActivityHandler) this.argument).payload;
            RemoteServiceProxy2 proxy = (TelemetryServiceProxy) ((TelemetryClient) client).getService();
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken(proxy.descriptor);
            int flags = ParcelUtils.flags;
            ParcelableRequest request = (ParcelableRequest) wrapper.parcelable;
            // A leading 0 or 1 tells the receiver whether a request follows, so a null request is
            // sent as a bare 0.
            if (request == null) {
               data.writeInt(0);
            } else {
               data.writeInt(1);
               request.writeToParcel(data, 0);
            }
            try {
               // Flag 1 is IBinder.FLAG_ONEWAY. The call returns without waiting and with no reply
               // parcel, which is why null is passed and the result is set to null.
               proxy.remote.transact(1, data, null, 1);
            } finally {
               // The finally block recycles the parcel even when transact throws.
               data.recycle();
            }
            result.setResult(null);
            return;
         }
         case 1: {
            LicenseClient licenseClient = (LicenseClient) client;
            LicenseEntry entry = (LicenseEntry) this.argument;
            String detail;
            // The client's lock keeps the service lookup and the transaction together. If no
            // service is bound, a RemoteException is thrown before any parcel is written.
            synchronized (licenseClient) {
               RemoteRequest service = licenseClient.getService();
               if (service == null) {
                  throw new RemoteException("no service for getLicenseDetail call");
               }
               String key = entry.key;
               Parcel data = Parcel.obtain();
               data.writeInterfaceToken("com.google.android.gms.oss.licenses.IOSSLicenseService");
               data.writeString(key);
               Parcel reply = service.transact(data, 4);
               detail = reply.readString();
               reply.recycle();
            }
            result.setResult(detail);
            return;
         }
         default: {
            LicenseClient licenseClient = (LicenseClient) client;
            ArrayList entries = (ArrayList) this.argument;
            ArrayList list;
            synchronized (licenseClient) {
               RemoteRequest service = licenseClient.getService();
               if (service == null) {
                  throw new RemoteException("no service for getLicenseDetail call");
               }
               Parcel data = Parcel.obtain();
               data.writeInterfaceToken("com.google.android.gms.oss.licenses.IOSSLicenseService");
               // writeList parcels each element, so every entry must be a type Parcel can write.
               data.writeList(entries);
               Parcel reply = service.transact(data, 5);
               // The class loader is used to rebuild the list's elements from the reply.
               list = reply.readArrayList(LicenseParcels.CLASS_LOADER);
               reply.recycle();
            }
            result.setResult(list);
            return;
         }
      }
   }
}
