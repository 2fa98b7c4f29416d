/*
 * Binding for the move section. It exposes a title, an info icon, three custom section widgets and
 * an included empty card as typed fields. The included card is a nested binding, which is why the
 * constructor reports one observable local field to ViewDataBinding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.valmedex.section.widgets.custom.valmedex_sections.move.ValmedexMoveCustomPlan;
import com.valmedex.section.widgets.custom.valmedex_sections.move.ValmedexMoveExplore;
import com.valmedex.section.widgets.custom.valmedex_sections.move.ValmedexMovePlans;

/**
 * Binding of view_section_move: title row, custom plan, plans, explore and the empty card.
 */
public abstract class ViewSectionMoveBinding extends ViewDataBinding {
    public final TextView cardTitle;
    public final ImageView ivInfoIcon;
    public final ValmedexMoveCustomPlan customPlan;
    public final ValmedexMovePlans plans;
    public final ValmedexMoveExplore explore;
    /**
     * A nested binding rather than a view, so the card's own views are reached through its fields.
     */
    public final ContainedSectionHeaderBinding emptySection;

    public ViewSectionMoveBinding(DataBindingComponent bindingComponent, View root, TextView cardTitle, ImageView ivInfoIcon, ValmedexMoveCustomPlan customPlan, ValmedexMovePlans plans, ValmedexMoveExplore explore, ContainedSectionHeaderBinding emptySection) {
        // One observed field: the included empty card.
        super((Object) bindingComponent, root, 1);
        this.cardTitle = cardTitle;
        this.ivInfoIcon = ivInfoIcon;
        this.customPlan = customPlan;
        this.plans = plans;
        this.explore = explore;
        this.emptySection = emptySection;
    }

    /**
     * Inflates view_section_move with the layout id taken from ResourceIds. When attachToRoot is
     * false, root only supplies layout parameters.
     */
    public static ViewSectionMoveBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, ResourceIds.view_section_move, root, attachToRoot);
    }
}
