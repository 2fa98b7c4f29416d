/*
 * Holds the workout settings screen's views, each assigned once in the constructor and read
 * directly by callers. The days chip group is exposed under two names that point to the same
 * object. The base class is built with zero observed fields, so no data change here triggers a
 * rebind.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.valmedex.section.widgets.custom.valmedex_selection_group.ValmedexSelectionGroup;

/**
 * Binding of the workout settings screen (activity_workout_settings): toolbar, loading bar, the
 * workout days chips (cgDaysCloudTag) and the equipment selection group (esgWorkoutEquipment).
 */
public abstract class WorkoutSettingsBinding extends ViewDataBinding {

    public final AppCompatImageButton btnBackOption;
    public final AppCompatImageButton btnSaveOption;
    public final ConstraintLayout container;
    public final ValmedexSelectionGroup equipmentSelectionGroup;
    public final ChipGroup groupDays;
    /** groupDays, by its layout id. */
    public final ChipGroup cgDaysCloudTag;
    public final LinearProgressIndicator loadingIndicator;
    public final AppCompatTextView tvTitle;

    public WorkoutSettingsBinding(DataBindingComponent bindingComponent, View root, AppCompatImageButton btnBackOption, AppCompatImageButton btnSaveOption, ConstraintLayout container, ValmedexSelectionGroup equipmentSelectionGroup, ChipGroup groupDays, LinearProgressIndicator loadingIndicator, AppCompatTextView tvTitle) {
        // The cast selects the ViewDataBinding constructor that takes the component, the root view
        // and the number of observed local fields, which is 0 here.
        super((Object) bindingComponent, root, 0);
        this.btnBackOption = btnBackOption;
        this.btnSaveOption = btnSaveOption;
        this.container = container;
        this.equipmentSelectionGroup = equipmentSelectionGroup;
        this.groupDays = groupDays;
        // Both fields hold the same ChipGroup instance, since the constructor has only one
        // parameter for it. A change made through either name is seen through the other.
        this.cgDaysCloudTag = groupDays;
        this.loadingIndicator = loadingIndicator;
        this.tvTitle = tvTitle;
    }
}
