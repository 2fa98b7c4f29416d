/*
 * Google Play services client for the measurement service. It supplies the interface descriptor,
 * start action and minimum version that BaseGmsClient uses when binding, and turns the returned
 * binder into a service interface.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.GmsClientSupervisor;
import com.google.android.gms.measurement.internal.zzgb;

public final class MeasurementServiceClient extends BaseGmsClient {

  public MeasurementServiceClient(Context context, Looper looper, GmsClientSupervisor supervisor, GoogleApiAvailabilityLight availability, int serviceId, BaseGmsClient.BaseConnectionCallbacks connectionCallbacks, BaseGmsClient.BaseOnConnectionFailedListener connectionFailedListener, String realClientName) {
    super(context, looper, supervisor, availability, serviceId, connectionCallbacks, connectionFailedListener, realClientName);

  }

  @Override
  public final String getServiceDescriptor() {
    return "com.google.android.gms.measurement.internal.IMeasurementService";
  }

  @Override
  public final String getStartServiceAction() {
    return "com.google.android.gms.measurement.START";
  }

  @Override
  public final int getMinApkVersion() {
    return 12451000;
  }

  @Override
  public final IInterface createServiceInterface(IBinder iBinder) {
    // A null binder gives a null interface.
    if (iBinder == null) {
      return null;
    }
    // queryLocalInterface returns an object only when the service runs in this process; a local
    // zzgb is used directly, and anything else is wrapped in MeasurementServiceProxy, which makes
    // its calls through the binder.
    IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.measurement.internal.IMeasurementService");
    return queryLocalInterface instanceof zzgb ? (zzgb) queryLocalInterface
        : new MeasurementServiceProxy(iBinder);
  }
}
