/*
 * Holds the goals layout's views in public final fields, each filled once by the constructor from
 * a concrete subclass such as ProfileGoalsBindingImpl. Four fields are the toolbar parts, the
 * container and the progress bar; the other eight are ValmedexMenuItem rows, the type
 * ProfileGoalsPresenter.updateMenuItem takes to show an edited value. The binding holds no data
 * and evaluates nothing itself.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the goals screen (activity_profile_goals): toolbar, loading bar and one menu row per
 * profile value.
 */
public abstract class ProfileGoalsBinding extends ViewDataBinding {

    /**
     * The toolbar's image button; no listener is attached here.
     */
    public final androidx.appcompat.widget.AppCompatImageButton btnBackOption;
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    /**
     * A LinearProgressIndicator; nothing in this binding shows or hides it, so the screen owns its
     * visibility.
     */
    public final com.google.android.material.progressindicator.LinearProgressIndicator loadingIndicator;
    public final androidx.appcompat.widget.AppCompatTextView toolbarTitle;
    /**
     * The eight ValmedexMenuItem rows are declared alphabetically by name, and the constructor
     * takes them in this same order.
     */
    public final com.valmedex.section.widgets.custom.valmedex_list_items.ValmedexMenuItem vProfileGoalsActivityLevel;
    public final com.valmedex.section.widgets.custom.valmedex_list_items.ValmedexMenuItem vProfileGoalsBirth;
    public final com.valmedex.section.widgets.custom.valmedex_list_items.ValmedexMenuItem vProfileGoalsCurrentWeight;
    public final com.valmedex.section.widgets.custom.valmedex_list_items.ValmedexMenuItem vProfileGoalsGender;
    public final com.valmedex.section.widgets.custom.valmedex_list_items.ValmedexMenuItem vProfileGoalsHeight;
    public final com.valmedex.section.widgets.custom.valmedex_list_items.ValmedexMenuItem vProfileGoalsMainGoals;
    public final com.valmedex.section.widgets.custom.valmedex_list_items.ValmedexMenuItem vProfileGoalsName;
    public final com.valmedex.section.widgets.custom.valmedex_list_items.ValmedexMenuItem vProfileGoalsTargetWeight;

    /**
     * Every parameter is final and each is assigned once to the field of the same name. The twelve
     * views after root must follow the field order, because the subclass passes them by position.
     */
    public ProfileGoalsBinding(final DataBindingComponent bindingComponent, final View root, final androidx.appcompat.widget.AppCompatImageButton btnBackOption, final androidx.constraintlayout.widget.ConstraintLayout container, final com.google.android.material.progressindicator.LinearProgressIndicator loadingIndicator, final androidx.appcompat.widget.AppCompatTextView toolbarTitle, final com.valmedex.section.widgets.custom.valmedex_list_items.ValmedexMenuItem vProfileGoalsActivityLevel, final com.valmedex.section.widgets.custom.valmedex_list_items.ValmedexMenuItem vProfileGoalsBirth, final com.valmedex.section.widgets.custom.valmedex_list_items.ValmedexMenuItem vProfileGoalsCurrentWeight, final com.valmedex.section.widgets.custom.valmedex_list_items.ValmedexMenuItem vProfileGoalsGender, final com.valmedex.section.widgets.custom.valmedex_list_items.ValmedexMenuItem vProfileGoalsHeight, final com.valmedex.section.widgets.custom.valmedex_list_items.ValmedexMenuItem vProfileGoalsMainGoals, final com.valmedex.section.widgets.custom.valmedex_list_items.ValmedexMenuItem vProfileGoalsName, final com.valmedex.section.widgets.custom.valmedex_list_items.ValmedexMenuItem vProfileGoalsTargetWeight) {
        // The 0 means no observed fields, so no bound value can ever trigger onFieldChange.
        super((Object) bindingComponent, root, 0);
        this.btnBackOption = btnBackOption;
        this.container = container;
        this.loadingIndicator = loadingIndicator;
        this.toolbarTitle = toolbarTitle;
        this.vProfileGoalsActivityLevel = vProfileGoalsActivityLevel;
        this.vProfileGoalsBirth = vProfileGoalsBirth;
        this.vProfileGoalsCurrentWeight = vProfileGoalsCurrentWeight;
        this.vProfileGoalsGender = vProfileGoalsGender;
        this.vProfileGoalsHeight = vProfileGoalsHeight;
        this.vProfileGoalsMainGoals = vProfileGoalsMainGoals;
        this.vProfileGoalsName = vProfileGoalsName;
        this.vProfileGoalsTargetWeight = vProfileGoalsTargetWeight;
    }
}
