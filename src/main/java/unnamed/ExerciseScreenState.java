/*
 * Holds the starting state of an ExerciseActivity screen: the owning activity, an exercise list
 * that begins as Kotlin's shared empty list, and a PageChangeListener created for each instance.
 */
package unnamed;

import com.valmedex.section.screens.my_day.exercises.ExerciseActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ExerciseScreenState {
    public final ExerciseActivity activity;
    public final List exercises;
    public final PageChangeListener helper;

    public ExerciseScreenState(ExerciseActivity activity) {
        this.activity = activity;
        this.exercises = CollectionsKt.emptyList();
        this.helper = new PageChangeListener();
    }
}
