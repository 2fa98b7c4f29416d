/*
 * Mutable state for a timed mental exercise screen: a timer, remaining time, duration, a step
 * limit and paused or finished flags. It also holds three lazy factories bound to the activity,
 * created with distinct ints.
 */
package unnamed;

import com.valmedex.section.screens.my_day.mental_balance.exercises.MentalExerciseActivity;

public final class ExerciseTimerState {
    public final MentalExerciseActivity activity;
    public final MentalExerciseLazyFactory stepAnimator;
    public final MentalExerciseLazyFactory fadeAnimator;
    public final MentalExerciseLazyFactory pulseAnimator;
    public MentalExerciseTimer timer;
    /**
     * Counters start at zero, the flags at false and the timer at null, and nothing in this class
     * updates them.
     */
    public long remainingMillis; public int remainingSeconds; public int durationSeconds; public int maximumSteps;
    public boolean paused; public boolean finished;

    public ExerciseTimerState(MentalExerciseActivity activity) {
        this.activity = activity;
        this.stepAnimator = new MentalExerciseLazyFactory(activity, 5);
        this.fadeAnimator = new MentalExerciseLazyFactory(activity, 6);
        this.pulseAnimator = new MentalExerciseLazyFactory(activity, 7);
    }
}
