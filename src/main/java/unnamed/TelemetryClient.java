package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class TelemetryClient extends ServiceClient {

    public final TelemetryOptions settings;

    public TelemetryClient(Context context, Looper looper, BitmapHolder holder, TelemetryOptions settings,
                                          ConnectionCallback connectionCallback, ConnectionFailedListener failedListener) {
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

        return (IInterface)service;
    }

    @Override
    public final boolean requiresAccountPermission() {
        return true;
    }

    @Override
    public final ApiFeature[] getFeatures() {
        return Assertions.telemetryFeatures;
    }


    @Override
    public final Bundle createServiceBundle() {
        this.settings.getClass();
        return new Bundle();
    }
}
