/*
 * Typed handle on view_section_mindfulness_custom_plan: the static helpers inflate or bind the
 * layout through DataBindingUtil, which builds the generated subclass and hands the card list and
 * the rest-day card to this constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of view_section_mindfulness_custom_plan: the views that its screen looks up.
 */
public abstract class MindfulnessCustomPlanBinding extends ViewDataBinding {
    public final android.widget.LinearLayout llMindfulnessCustomPlanCardItems;
    public final RoundedImageBinding restDayCard;

    public MindfulnessCustomPlanBinding(DataBindingComponent bindingComponent, View root, android.widget.LinearLayout llMindfulnessCustomPlanCardItems, RoundedImageBinding restDayCard) {
        // Zero observed fields, so the base class tracks no observable data for this layout.
        super((Object) bindingComponent, root, 0);
        this.llMindfulnessCustomPlanCardItems = llMindfulnessCustomPlanCardItems;
        this.restDayCard = restDayCard;
    }

    public static MindfulnessCustomPlanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters for the new view.
        return DataBindingUtil.inflate(inflater, com.valmedex.R.layout.view_section_mindfulness_custom_plan, root, attachToRoot);
    }

    public static MindfulnessCustomPlanBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the new root gets no parent layout parameters and stays
        // unattached.
        return DataBindingUtil.inflate(inflater, com.valmedex.R.layout.view_section_mindfulness_custom_plan, null, false);
    }

    public static MindfulnessCustomPlanBinding bind(View view) {
        // Binds a view already inflated from this layout; the result is cast to this type without
        // a check.
        return DataBindingUtil.bind(view);
    }
}
