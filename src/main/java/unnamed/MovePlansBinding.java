/*
 * Gives typed access to the view_section_move_plans layout: inflate creates it and bind attaches
 * to an already inflated view, both through DataBindingUtil, and the screen reaches the plan list
 * container and the embedded rest-day plan through the fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of view_section_move_plans: the views that its screen looks up.
 */
public abstract class MovePlansBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout clValmedexMovePlansContainer;
    /**
     * Binding of an included plan layout, so its inner views are reached through it rather than
     * through this binding.
     */
    public final ContainedPlanBinding restDayPlan;
    public final androidx.appcompat.widget.LinearLayoutCompat plansContainer;

    public MovePlansBinding(DataBindingComponent bindingComponent, View root, androidx.constraintlayout.widget.ConstraintLayout clValmedexMovePlansContainer, ContainedPlanBinding restDayPlan, androidx.appcompat.widget.LinearLayoutCompat plansContainer) {
        // The 0 tells ViewDataBinding there are no observable fields to track.
        super((Object) bindingComponent, root, 0);
        this.clValmedexMovePlansContainer = clValmedexMovePlansContainer;
        this.restDayPlan = restDayPlan;
        this.plansContainer = plansContainer;
    }

    public static MovePlansBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.valmedex.R.layout.view_section_move_plans, root, attachToRoot);
    }

    public static MovePlansBinding inflate(LayoutInflater inflater) {
        // With a null root the view comes back unattached and without parent layout parameters.
        return DataBindingUtil.inflate(inflater, com.valmedex.R.layout.view_section_move_plans, null, false);
    }

    public static MovePlansBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
