/*
 * Keeps a body measurements activity together with a listener built once in the constructor from
 * 0, that activity and this holder.
 */
package unnamed;

import com.valmedex.section.screens.more.profile.body_measurements.BodyMeasurementsActivity;

public final class BodyMeasurementsHolder {
    public final BodyMeasurementsActivity activity;
    public final BodyMeasurementsListener listener;

    public BodyMeasurementsHolder(BodyMeasurementsActivity activity) {
        this.activity = activity;
        this.listener = new BodyMeasurementsListener(0, activity, this);
    }
}
