package unnamed;

import android.os.IInterface;

/**
 * Binder callback that the measurement proxy sends events to.
 */
public interface MeasurementEventListener extends IInterface {
}
