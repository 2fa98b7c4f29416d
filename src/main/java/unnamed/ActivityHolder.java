/*
 * Wraps one FitnessDetailActivity reference in a final field that the constructor sets once.
 */
package unnamed;

import com.valmedex.section.screens.explore.actions.detail.FitnessDetailActivity;

public final class ActivityHolder {
    public final FitnessDetailActivity activity;
    public ActivityHolder(FitnessDetailActivity activity) {
        this.activity = activity;
    }
}
