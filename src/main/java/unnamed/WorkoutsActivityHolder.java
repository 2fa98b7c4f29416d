/*
 * Holds one workouts activity reference, fixed at construction.
 */
package unnamed;

import com.valmedex.section.screens.my_day.workouts.WorkoutsActivity;

public final class WorkoutsActivityHolder {
    
    public final WorkoutsActivity activity;
    
    public WorkoutsActivityHolder(WorkoutsActivity activity) {
        this.activity = activity;
    }
}
