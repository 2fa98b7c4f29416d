/*
 * Abstract data-binding base for the list section that stores its six top-level references as
 * final fields. One of them is a RestDay holder rather than a view. Static inflate and bind go
 * through DataBindingUtil, either building a new instance from the layout or recovering the one
 * attached to a view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of view_section_dashboard_v_list (ValmedexDashboardVList): the views that its widget looks up.
 * Each field is named after its view's id: the plan header card, the item list, the rest-day card, the title, the
 * title row and its info icon.
 */
public abstract class DashboardVListBinding extends ViewDataBinding {
    public final com.valmedex.section.widgets.custom.valmedex_card.ValmedexNutritionOngoingCard vDashboardVListHeaderItem;
    public final com.valmedex.section.widgets.custom.valmedex_sections.ValmedexDashboardInnerVList vDashboardVListCardItems;
    /**
     * This is a holder, not a view. Reach the card's views through its fields, for example
     * mcvValmedexDashboardRestDayContainer.clRestDayCard.
     */
    public final RestDay mcvValmedexDashboardRestDayContainer;
    public final android.widget.TextView tvDashboardVListCardTitle;
    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    public final android.view.View clDashboardVListCardTitleContainer;
    public final android.widget.ImageView ivInfoIcon;

    /** The rest-day card: its label (the type), title and description (the subtitle), the clickable card, its root. */
    public static final class RestDay {
        public final android.widget.TextView tvRestDayCardLabel;
        public final android.widget.TextView tvRestDayCardTitle;
        public final android.widget.TextView tvRestDayCardDescription;
        public final android.view.View clRestDayCard;
        public final android.view.View root;

        /**
         * Arguments arrive in a different order from the field declarations: root, card, then
         * label, title and description. The three TextViews share a type, so a swap compiles and
         * fills the wrong view.
         */
        public RestDay(android.view.View root, android.view.View clRestDayCard, android.widget.TextView tvRestDayCardLabel, android.widget.TextView tvRestDayCardTitle, android.widget.TextView tvRestDayCardDescription) {
            this.root = root;
            this.clRestDayCard = clRestDayCard;
            this.tvRestDayCardLabel = tvRestDayCardLabel;
            this.tvRestDayCardTitle = tvRestDayCardTitle;
            this.tvRestDayCardDescription = tvRestDayCardDescription;
        }
    }

    public DashboardVListBinding(DataBindingComponent bindingComponent, View root, com.valmedex.section.widgets.custom.valmedex_card.ValmedexNutritionOngoingCard vDashboardVListHeaderItem, com.valmedex.section.widgets.custom.valmedex_sections.ValmedexDashboardInnerVList vDashboardVListCardItems, RestDay mcvValmedexDashboardRestDayContainer, android.widget.TextView tvDashboardVListCardTitle, android.view.View clDashboardVListCardTitleContainer, android.widget.ImageView ivInfoIcon) {
        super((Object) bindingComponent, root, 0);
        this.vDashboardVListHeaderItem = vDashboardVListHeaderItem;
        this.vDashboardVListCardItems = vDashboardVListCardItems;
        this.mcvValmedexDashboardRestDayContainer = mcvValmedexDashboardRestDayContainer;
        this.tvDashboardVListCardTitle = tvDashboardVListCardTitle;
        this.clDashboardVListCardTitleContainer = clDashboardVListCardTitleContainer;
        this.ivInfoIcon = ivInfoIcon;
    }

    public static DashboardVListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.valmedex.R.layout.view_section_dashboard_v_list, root, attachToRoot);
    }

    public static DashboardVListBinding bind(View view) {
        // Returns the binding already attached to the view, if there is one. The cast to
        // DashboardVListBinding happens here, so a view from another layout fails with
        // ClassCastException.
        return DataBindingUtil.bind(view);
    }
}
