/*
 * Exposes the move custom plan section's item list and its included rest day card as typed fields.
 * The static factories inflate view_section_move_custom_plan or bind an inflated view of it
 * through DataBindingUtil.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of view_section_move_custom_plan: the views that its screen looks up.
 */
public abstract class ViewSectionMoveCustomPlanBinding extends ViewDataBinding {
    /**
     * The binding only holds this LinearLayout and adds no children to it.
     */
    public final android.widget.LinearLayout llMoveCustomPlanItems;
    /**
     * A nested binding for the included rest day layout, not a plain view.
     */
    public final ContainedPlanBinding includeMoveRestDay;

    public ViewSectionMoveCustomPlanBinding(DataBindingComponent bindingComponent, View root, android.widget.LinearLayout llMoveCustomPlanItems, ContainedPlanBinding includeMoveRestDay) {
        // The count is 0, so the included binding is not registered as an observed field.
        super((Object) bindingComponent, root, 0);
        this.llMoveCustomPlanItems = llMoveCustomPlanItems;
        this.includeMoveRestDay = includeMoveRestDay;
    }

    /**
     * When attachToRoot is false, root only gives layout parameters.
     */
    public static ViewSectionMoveCustomPlanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.valmedex.R.layout.view_section_move_custom_plan, root, attachToRoot);
    }

    /**
     * Inflates with no parent, detached.
     */
    public static ViewSectionMoveCustomPlanBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, com.valmedex.R.layout.view_section_move_custom_plan, null, false);
    }

    /**
     * Expects a view inflated from view_section_move_custom_plan.
     */
    public static ViewSectionMoveCustomPlanBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
