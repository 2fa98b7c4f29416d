/*
 * Exposes the workout screen's views as final fields and offers static ways to create the binding.
 * Two inflate overloads inflate activity_myday_workout through DataBindingUtil, and bind attaches
 * to a view that is already inflated. Each field is assigned once in the constructor, so a
 * reference stays fixed for the binding's life. The base class is told there are zero observed
 * fields, so no data change triggers a rebind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_myday_workout: the views that its screen looks up.
 */
public abstract class WorkoutsBinding extends ViewDataBinding {
    /**
     * The fields below follow the constructor's parameter order, and each holds the view passed in
     * that position.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final androidx.core.widget.NestedScrollView nestedScrollView;
    public final androidx.constraintlayout.widget.ConstraintLayout clWorkoutHeader;
    public final android.widget.ImageView ivWorkoutCover;
    public final android.widget.TextView tvWorkoutTitle;
    public final android.widget.TextView tvWorkoutSubtitle;
    public final android.widget.TextView tvWorkoutCreator;
    public final com.valmedex.section.widgets.custom.valmedex_header.ValmedexFitnessHeader fitnessHeader;
    public final com.google.android.material.switchmaterial.SwitchMaterial swWorkoutToggle;
    public final androidx.recyclerview.widget.RecyclerView rvWorkouts;
    public final androidx.constraintlayout.widget.ConstraintLayout clToolbarBackground;
    public final android.view.View toolbarShadow;
    public final androidx.constraintlayout.widget.ConstraintLayout clToolbarContainer;
    public final android.widget.ImageView btnBackOption;
    public final android.widget.ImageView btnSaveOption;
    public final android.widget.LinearLayout llWorkoutCtaContainer;
    public final com.google.android.material.button.MaterialButton btnPrimaryAction;
    public final com.google.android.material.button.MaterialButton btnSecondaryAction;
    public final com.google.android.material.progressindicator.LinearProgressIndicator loadingIndicator;

    public WorkoutsBinding(DataBindingComponent bindingComponent, View root, androidx.constraintlayout.widget.ConstraintLayout container, androidx.core.widget.NestedScrollView nestedScrollView, androidx.constraintlayout.widget.ConstraintLayout clWorkoutHeader, android.widget.ImageView ivWorkoutCover, android.widget.TextView tvWorkoutTitle, android.widget.TextView tvWorkoutSubtitle, android.widget.TextView tvWorkoutCreator, com.valmedex.section.widgets.custom.valmedex_header.ValmedexFitnessHeader fitnessHeader, com.google.android.material.switchmaterial.SwitchMaterial swWorkoutToggle, androidx.recyclerview.widget.RecyclerView rvWorkouts, androidx.constraintlayout.widget.ConstraintLayout clToolbarBackground, android.view.View toolbarShadow, androidx.constraintlayout.widget.ConstraintLayout clToolbarContainer, android.widget.ImageView btnBackOption, android.widget.ImageView btnSaveOption, android.widget.LinearLayout llWorkoutCtaContainer, com.google.android.material.button.MaterialButton btnPrimaryAction, com.google.android.material.button.MaterialButton btnSecondaryAction, com.google.android.material.progressindicator.LinearProgressIndicator loadingIndicator) {
        // The cast picks the ViewDataBinding constructor that takes the component, the root view
        // and the observed local field count, which is 0 here.
        super((Object) bindingComponent, root, 0);
        this.container = container;
        this.nestedScrollView = nestedScrollView;
        this.clWorkoutHeader = clWorkoutHeader;
        this.ivWorkoutCover = ivWorkoutCover;
        this.tvWorkoutTitle = tvWorkoutTitle;
        this.tvWorkoutSubtitle = tvWorkoutSubtitle;
        this.tvWorkoutCreator = tvWorkoutCreator;
        this.fitnessHeader = fitnessHeader;
        this.swWorkoutToggle = swWorkoutToggle;
        this.rvWorkouts = rvWorkouts;
        this.clToolbarBackground = clToolbarBackground;
        this.toolbarShadow = toolbarShadow;
        this.clToolbarContainer = clToolbarContainer;
        this.btnBackOption = btnBackOption;
        this.btnSaveOption = btnSaveOption;
        this.llWorkoutCtaContainer = llWorkoutCtaContainer;
        this.btnPrimaryAction = btnPrimaryAction;
        this.btnSecondaryAction = btnSecondaryAction;
        this.loadingIndicator = loadingIndicator;
    }

    /**
     * Inflates the workout layout under the given parent. With attachToRoot false, the parent
     * supplies only the layout params and the view is not added to it. The inflated layout's own
     * binding class creates the instance that is returned.
     */
    public static WorkoutsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate is generic, so the return type fixes the binding type without a
        // cast.
        return DataBindingUtil.inflate(inflater, com.valmedex.R.layout.activity_myday_workout, root, attachToRoot);
    }

    /**
     * Passes a null parent with attachToRoot false, so the view is left unattached and the root's
     * layout_ attributes are not resolved against a parent. Activities that call setContentView
     * with the root afterwards use this form.
     */
    public static WorkoutsBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, com.valmedex.R.layout.activity_myday_workout, null, false);
    }

    /**
     * Looks up or creates the binding for a view that is already the root of this layout, without
     * inflating anything.
     */
    public static WorkoutsBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
