package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class MeasurementServiceClient extends c00 {

  public MeasurementServiceClient(Context context, Looper looper, ry7 clientSettings, nu2 connectionCallbacks, int apiVersion, zz connectionFailedListener, a00 mirrorJsStacktraceFeature, String str) {
    super(context, looper, clientSettings, connectionCallbacks, apiVersion, connectionFailedListener, mirrorJsStacktraceFeature, str);

  }

  @Override
  public final String u() {
    return "com.google.android.gms.measurement.internal.IMeasurementService";
  }

  @Override
  public final String v() {
    return "com.google.android.gms.measurement.START";
  }

  @Override
  public final int i() {
    return 12451000;
  }

  @Override
  public final IInterface o(IBinder iBinder) {
    if (iBinder == null) {
      return null;
    }
    IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.measurement.internal.IMeasurementService");
    return queryLocalInterface instanceof cj7 ? (cj7) queryLocalInterface
        : new fk7(iBinder);
  }
}
