/*
 * A Callable that makes one binder transaction: it writes an API version, the calling package
 * name, two strings, a null string and a Bundle of extras, then returns the Bundle read from the
 * reply. The work happens only when call() runs, so it can be handed to an executor.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.concurrent.Callable;

public final class RemoteBundleCall implements Callable {
    public final Bundle extras;
    public final int apiVersion;
    public final String service;
    public final j20 token;
    public final String type;

    public RemoteBundleCall(j20 billingClient, int i, String str, String str2, o20 requestState, Bundle bundle) {
        this.token = billingClient;
        this.apiVersion = i;
        this.service = str;
        this.type = str2;
        this.extras = bundle;
    }

    @Override
    public final Object call() throws RemoteException {
        j20 billingClient = this.token;
        int i = this.apiVersion;
        String str = this.service;
        String str2 = this.type;
        Bundle bundle = this.extras;
        ux7 binderProxy = (ux7) billingClient.g;
        // Values are written in a fixed order: version, package name, service, type, a null
        // string, and then 1 followed by the bundle, the usual Parcelable marker for a non-null
        // value.
        Parcel data = binderProxy.l();
        data.writeInt(i);
        data.writeString(billingClient.e.getPackageName());
        data.writeString(str);
        data.writeString(str2);
        data.writeString(null);
        int i2 = tz7.a;
        data.writeInt(1);
        bundle.writeToParcel(data, 0);
        // The transaction is sent with code 8, and the reply Parcel is recycled only after the
        // Bundle has been read from it.
        Parcel reply = binderProxy.m(data, 8);
        Bundle bundle2 = (Bundle) tz7.a(reply, Bundle.CREATOR);
        reply.recycle();
        return bundle2;
    }
}
