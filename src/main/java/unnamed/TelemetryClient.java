/*
 * Play services GmsClient for the client telemetry service: it names the service descriptor and
 * start action, requires a minimum service APK version, and builds the binder interface used to
 * call it. The TelemetryLoggingOptions given at construction are kept, and only checked for null
 * when request extras are built.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;

public final class TelemetryClient extends GmsClient {

    public final TelemetryLoggingOptions settings;

    public TelemetryClient(Context context, Looper looper, ClientSettings holder, TelemetryLoggingOptions settings,
                                          ConnectionCallbacks connectionCallback, OnConnectionFailedListener failedListener) {
        // The fixed numeric id passed here, along with the looper, callbacks and settings holder,
        // goes straight to GmsClient.
        super(context, looper, 270, holder, connectionCallback, failedListener);
        this.settings = settings;
    }

    @Override
    public final int getMinApkVersion() {
        return 203400000;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final IInterface createServiceInterface(IBinder binder) {
        IInterface service;
        // A null binder yields null; otherwise a same-process interface is reused only if it is
        // already a BinderHandle, and anything else, including a different local interface, is
        // replaced by a new BinderHandle wrapping the binder.
        if (binder == null) {
            service = null;
        } else {
            String descriptor = "com.google.android.gms.common.internal.service.IClientTelemetryService";
            service = binder.queryLocalInterface(descriptor);
            if (service instanceof BinderHandle) {
                service = (BinderHandle)service;
            } else {
                descriptor = "com.google.android.gms.common.internal.service.IClientTelemetryService";
                service = new BinderHandle(binder, descriptor, 3);
            }
        }

        return service;
    }

    @Override
    public final boolean getUseDynamicLookup() {
        return true;
    }

    @Override
    public final Feature[] getApiFeatures() {
        return com.google.android.gms.internal.base.zaf.zab;
    }


    @Override
    public final Bundle getGetServiceRequestExtraArgs() {
        // getClass() throws NullPointerException when settings is null, so a missing options
        // object fails here; the extras Bundle itself is always empty.
        this.settings.getClass();
        return new Bundle();
    }
}
