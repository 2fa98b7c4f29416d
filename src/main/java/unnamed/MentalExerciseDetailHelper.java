/*
 * Holds a reference to a MentalExerciseDetailActivity that is set once at construction and exposed
 * as a public final field.
 */
package unnamed;

import com.valmedex.section.screens.my_day.mental_balance.exercises.MentalExerciseDetailActivity;

public final class MentalExerciseDetailHelper {
    public final MentalExerciseDetailActivity activity;

    public MentalExerciseDetailHelper(MentalExerciseDetailActivity activity) {
        this.activity = activity;
    }
}
