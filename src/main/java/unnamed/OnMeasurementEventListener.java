/*
 * Callback receiving one named event with its timestamp, parameter bundle and origin.
 */
package unnamed;

import android.os.Bundle;

public interface OnMeasurementEventListener {

    void onEvent(long timestamp, Bundle params, String origin, String name);
}
