/*
 * Keeps a WorkoutFinishActivity and a MultiCaseFunction1 built from it with the value 17; both are
 * set once in the constructor.
 */
package unnamed;

import com.valmedex.section.screens.my_day.workouts.WorkoutFinishActivity;

public final class WorkoutFinishHelper {
    public final WorkoutFinishActivity activity;
    public final MultiCaseFunction1 helperListener;

    public WorkoutFinishHelper(WorkoutFinishActivity activity) {
        this.activity = activity;
        this.helperListener = new MultiCaseFunction1(activity, 17);
    }
}
