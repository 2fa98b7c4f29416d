package unnamed;

import android.os.IInterface;

/**
 * Binder callback that the measurement proxy sends updates to.
 */
public interface MeasurementUpdateListener extends IInterface {
}
