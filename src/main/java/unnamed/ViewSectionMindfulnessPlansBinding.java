/*
 * Exposes the mindfulness plans section's outer container and its item list as typed fields. The
 * static factories inflate view_section_mindfulness_plans or bind an inflated view of it through
 * DataBindingUtil.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of view_section_mindfulness_plans: the views that its screen looks up.
 */
public abstract class ViewSectionMindfulnessPlansBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout clValmedexMindfulnessPlansContainer;
    /**
     * The binding only holds this LinearLayout. Its children are not managed here.
     */
    public final android.widget.LinearLayout llMindfulnessPlansItems;

    public ViewSectionMindfulnessPlansBinding(DataBindingComponent bindingComponent, View root, androidx.constraintlayout.widget.ConstraintLayout clValmedexMindfulnessPlansContainer, android.widget.LinearLayout llMindfulnessPlansItems) {
        // No observable local fields are tracked, since the count is 0.
        super((Object) bindingComponent, root, 0);
        this.clValmedexMindfulnessPlansContainer = clValmedexMindfulnessPlansContainer;
        this.llMindfulnessPlansItems = llMindfulnessPlansItems;
    }

    /**
     * The view is attached to root only when attachToRoot is true, and otherwise root just lends
     * layout parameters.
     */
    public static ViewSectionMindfulnessPlansBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.valmedex.R.layout.view_section_mindfulness_plans, root, attachToRoot);
    }

    /**
     * Inflates with a null parent and no attachment.
     */
    public static ViewSectionMindfulnessPlansBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, com.valmedex.R.layout.view_section_mindfulness_plans, null, false);
    }

    /**
     * The generic DataBindingUtil.bind result is returned as this binding type.
     */
    public static ViewSectionMindfulnessPlansBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
