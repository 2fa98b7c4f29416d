/*
 * Gives typed references to the views of the mindfulness dashboard section, so callers need no
 * lookups by id. The views arrive through the constructor of a concrete subclass, while the static
 * factories either inflate the layout or attach to an already inflated view through
 * DataBindingUtil, which builds that concrete binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of view_section_dashboard_mindfulness: the views that its screen looks up.
 */
public abstract class ViewSectionDashboardMindfulnessBinding extends ViewDataBinding {
    public final android.widget.TextView tvCardTitle;
    public final android.widget.ImageView ivInfoIcon;
    /**
     * Constraint container for the plan card. The binding only exposes it and sets no property on
     * it.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout clPlanCard;
    public final com.google.android.material.card.MaterialCardView mcvValmedexDashboardEmptyContainer;
    public final androidx.constraintlayout.widget.ConstraintLayout clSurveyResult;
    public final android.widget.TextView tvSurveyResult;
    /**
     * Both lists share one custom list type, so customCardsList and exploreCardsList differ only
     * in the view each was given.
     */
    public final com.valmedex.section.widgets.custom.valmedex_sections.ValmedexDashboardVList customCardsList;
    public final com.valmedex.section.widgets.custom.valmedex_sections.ValmedexDashboardVList exploreCardsList;

    public ViewSectionDashboardMindfulnessBinding(DataBindingComponent bindingComponent, View root, android.widget.TextView tvCardTitle, android.widget.ImageView ivInfoIcon, androidx.constraintlayout.widget.ConstraintLayout clPlanCard, com.google.android.material.card.MaterialCardView mcvValmedexDashboardEmptyContainer, androidx.constraintlayout.widget.ConstraintLayout clSurveyResult, android.widget.TextView tvSurveyResult, com.valmedex.section.widgets.custom.valmedex_sections.ValmedexDashboardVList customCardsList, com.valmedex.section.widgets.custom.valmedex_sections.ValmedexDashboardVList exploreCardsList) {
        // The third argument is the number of observable local fields the binding tracks. It is 0,
        // so no field listener is registered.
        super((Object) bindingComponent, root, 0);
        this.tvCardTitle = tvCardTitle;
        this.ivInfoIcon = ivInfoIcon;
        this.clPlanCard = clPlanCard;
        this.mcvValmedexDashboardEmptyContainer = mcvValmedexDashboardEmptyContainer;
        this.clSurveyResult = clSurveyResult;
        this.tvSurveyResult = tvSurveyResult;
        this.customCardsList = customCardsList;
        this.exploreCardsList = exploreCardsList;
    }

    /**
     * Inflates the layout with root as parent. When attachToRoot is false the view comes back
     * unattached and root only supplies layout parameters.
     */
    public static ViewSectionDashboardMindfulnessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.valmedex.R.layout.view_section_dashboard_mindfulness, root, attachToRoot);
    }

    /**
     * Same as passing a null parent and false, so the returned view has no parent and the XML
     * root's layout parameters are not applied.
     */
    public static ViewSectionDashboardMindfulnessBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, com.valmedex.R.layout.view_section_dashboard_mindfulness, null, false);
    }

    /**
     * Expects a view inflated from this layout. The generic return type of DataBindingUtil.bind
     * lets the result be returned as this type without a cast.
     */
    public static ViewSectionDashboardMindfulnessBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
