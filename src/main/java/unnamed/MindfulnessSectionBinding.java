/*
 * Typed handle on view_section_mindfulness, holding the title text and info icon, the four custom
 * section views and the binding of the included empty card; the generated subclass passes every
 * reference in once through the constructor, and the final fields never change afterwards.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.valmedex.section.widgets.custom.valmedex_sections.mindfulness.ValmedexMindfulnessCheckIn;
import com.valmedex.section.widgets.custom.valmedex_sections.mindfulness.ValmedexMindfulnessCustomPlan;
import com.valmedex.section.widgets.custom.valmedex_sections.mindfulness.ValmedexMindfulnessExplore;
import com.valmedex.section.widgets.custom.valmedex_sections.mindfulness.ValmedexMindfulnessPlans;

/**
 * Binding of view_section_mindfulness: title row, check-in, custom plan, plans, explore and the
 * empty card.
 */
public abstract class MindfulnessSectionBinding extends ViewDataBinding {
    /**
     * Title row: the section title text and its info icon.
     */
    public final TextView tvCardTitle;
    public final ImageView ivInfoIcon;
    /**
     * The four section widgets in layout order (check-in, custom plan, plans, explore); each is a
     * custom view, not a nested binding.
     */
    public final ValmedexMindfulnessCheckIn vMindfulnessCheckIn;
    public final ValmedexMindfulnessCustomPlan vMindfulnessCustomPlan;
    public final ValmedexMindfulnessPlans vMindfulnessPlans;
    public final ValmedexMindfulnessExplore vMindfulnessExplore;
    /**
     * Unlike the widgets above, this is the binding of an included layout rather than a view.
     */
    public final ContainedSectionHeaderBinding vMindfulnessEmptyState;

    public MindfulnessSectionBinding(DataBindingComponent bindingComponent, View root, TextView tvCardTitle, ImageView ivInfoIcon, ValmedexMindfulnessCheckIn vMindfulnessCheckIn, ValmedexMindfulnessCustomPlan vMindfulnessCustomPlan, ValmedexMindfulnessPlans vMindfulnessPlans, ValmedexMindfulnessExplore vMindfulnessExplore, ContainedSectionHeaderBinding vMindfulnessEmptyState) {
        // One observed field: the included empty card.
        super((Object) bindingComponent, root, 1);
        this.tvCardTitle = tvCardTitle;
        this.ivInfoIcon = ivInfoIcon;
        this.vMindfulnessCheckIn = vMindfulnessCheckIn;
        this.vMindfulnessCustomPlan = vMindfulnessCustomPlan;
        this.vMindfulnessPlans = vMindfulnessPlans;
        this.vMindfulnessExplore = vMindfulnessExplore;
        this.vMindfulnessEmptyState = vMindfulnessEmptyState;
    }
}
