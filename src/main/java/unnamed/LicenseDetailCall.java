/*
 * Runs one call against a license binder service and hands the string reply to a ResultSource. The
 * mode given at construction only picks the transaction code: 0 sends code 3 and any other value
 * sends code 2; both send the stored license id.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

public final class LicenseDetailCall extends ServiceCall {
    public final int mode;
    public final String licenseId;

    public LicenseDetailCall(String str, int i) {
        this.mode = i;
        this.licenseId = str;
    }

    @Override
    public final void execute(ServiceClient client, ResultSource resultSource) throws RemoteException {
        switch (this.mode) {
            case 0: {
                LicenseServiceClient serviceClient = (LicenseServiceClient) client;
                String str = this.licenseId;
                String str2 = "com.google.android.gms.oss.licenses.IOSSLicenseService";
                String readString;
                // Holding the client's lock keeps getService and the transaction together, so
                // other code synchronizing on the same client waits until the reply is read.
                synchronized (serviceClient) {
                    LicenseServiceBinder service = serviceClient.getService();
                    if (service == null) {
                        // A missing binder surfaces as RemoteException and no result is set.
                        throw new RemoteException("no service for getLicenseDetail call");
                    }
                    Parcel obtain = Parcel.obtain();
                    // The interface token goes first so the service can check the descriptor
                    // before reading the id string.
                    obtain.writeInterfaceToken(str2);
                    obtain.writeString(str);
                    Parcel transact = service.transact(obtain, 3);
                    readString = transact.readString();
                    // The reply parcel is recycled once its string is read; the result is
                    // delivered after leaving the lock.
                    transact.recycle();
                }
                resultSource.setResult(readString);
                return;
            }
            default: {
                LicenseServiceClient serviceClient2 = (LicenseServiceClient) client;
                String str3 = this.licenseId;
                String str4 = "com.google.android.gms.oss.licenses.IOSSLicenseService";
                String readString2;
                synchronized (serviceClient2) {
                    LicenseServiceBinder service2 = serviceClient2.getService();
                    if (service2 == null) {
                        throw new RemoteException("no service for getLicenseDetail call");
                    }
                    Parcel obtain2 = Parcel.obtain();
                    obtain2.writeInterfaceToken(str4);
                    obtain2.writeString(str3);
                    // Same steps as the branch above except for transaction code 2.
                    Parcel transact2 = service2.transact(obtain2, 2);
                    readString2 = transact2.readString();
                    transact2.recycle();
                }
                resultSource.setResult(readString2);
                return;
            }
        }
    }
}
