/*
 * Copies a workout settings response into the activity's view model. When the meta has workout day
 * options, they are set along with the saved days from the data, and equipment is handled the same
 * way. Afterwards the saved equipment and a copy of the saved days are always stored as the
 * previous selection, whatever the meta held.
 */
package unnamed;

import com.valmedex.network.models.response.DataModel;
import com.valmedex.network.models.response.MetaModel;
import com.valmedex.network.models.response.authorized.WorkoutSettingsModel;
import com.valmedex.network.models.response.surveys.screen_options.SurveySingleValueIntModel;
import com.valmedex.section.screens.more.profile.workout_settings.WorkoutSettingsActivity;
import com.valmedex.section.screens.more.profile.workout_settings.WorkoutSettingsViewModel;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class WorkoutSettingsUpdater {
    public final WorkoutSettingsActivity activity;

    public WorkoutSettingsUpdater(WorkoutSettingsActivity activity) {
        this.activity = activity;
    }

    public final void applyMetaAndData(DataModel model) {
        // getData is cast to WorkoutSettingsModel at each use, so data of another type throws
        // ClassCastException.
        MetaModel meta = model.getMeta();
        if (meta != null) {
            List<SurveySingleValueIntModel> workoutDays = meta.getWorkoutDays();
            if (workoutDays != null) {
                int flags = WorkoutSettingsActivity.FLAGS;
                this.activity.getViewModel().setWorkoutDays(workoutDays, ((WorkoutSettingsModel) model.getData()).getWorkoutDays());
            }
        }

        // Meta is fetched again, so a null meta or a null option list skips each block
        // independently.
        MetaModel equipmentMeta = model.getMeta();
        if (equipmentMeta != null) {
            List<SurveySingleValueIntModel> workoutEquipment = equipmentMeta.getWorkoutEquipment();
            if (workoutEquipment != null) {
                int flags = WorkoutSettingsActivity.FLAGS;
                this.activity.getViewModel().setWorkoutEquipment(workoutEquipment, ((WorkoutSettingsModel) model.getData()).getEquipment());
            }
        }

        int flags = WorkoutSettingsActivity.FLAGS;
        // Runs even when meta is null, so the previous selection is always refreshed from the
        // data.
        this.activity.getViewModel().setPreviousSelectedEquipment(((WorkoutSettingsModel) model.getData()).getEquipment());
        // toMutableList copies the days into a new list, so later edits to the previous selection
        // leave the response data unchanged.
        this.activity.getViewModel().setPreviouslySelectedDays(CollectionsKt.toMutableList((Collection) ((WorkoutSettingsModel) model.getData()).getWorkoutDays()));
    }
}
