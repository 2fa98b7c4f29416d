/*
 * Exposes the views of the survey result layout as public final fields, set once by the
 * constructor that a subclass calls. The class holds no logic, and the concrete binding decides
 * when rebinds happen. The zero passed to ViewDataBinding means no observable local fields are
 * tracked.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout_survey_initial_results: the profile-ready survey result (title, subtitle, the
 * weight-goal graph with its weights, the daily energy line and the action buttons).
 */
public abstract class ShapeableBindingBase extends ViewDataBinding {
    public final LinearLayoutCompat actionsContainer;
    public final TextView tvResultsTitle;
    public final TextView tvResultsSubtitle;
    public final ImageView ivResultsGraph;
    /**
     * Gain and lose each have a current weight view and a goal weight view. Maintain has only a
     * current one.
     */
    public final TextView tvGainCurrentWeight;
    public final TextView tvGainGoalWeight;
    public final TextView tvLoseCurrentWeight;
    public final TextView tvLoseGoalWeight;
    public final TextView tvMaintainCurrentWeight;
    public final TextView tvResultsTdee;

    /**
     * Eight of the arguments are TextViews, so their order must match the field order. A swapped
     * pair compiles but shows text in the wrong view.
     */
    public ShapeableBindingBase(DataBindingComponent bindingComponent, View root, LinearLayoutCompat actionsContainer,
            TextView tvResultsTitle, TextView tvResultsSubtitle, ImageView ivResultsGraph, TextView tvGainCurrentWeight,
            TextView tvGainGoalWeight, TextView tvLoseCurrentWeight, TextView tvLoseGoalWeight,
            TextView tvMaintainCurrentWeight, TextView tvResultsTdee) {
        super((Object) bindingComponent, root, 0);
        this.actionsContainer = actionsContainer;
        this.tvResultsTitle = tvResultsTitle;
        this.tvResultsSubtitle = tvResultsSubtitle;
        this.ivResultsGraph = ivResultsGraph;
        this.tvGainCurrentWeight = tvGainCurrentWeight;
        this.tvGainGoalWeight = tvGainGoalWeight;
        this.tvLoseCurrentWeight = tvLoseCurrentWeight;
        this.tvLoseGoalWeight = tvLoseGoalWeight;
        this.tvMaintainCurrentWeight = tvMaintainCurrentWeight;
        this.tvResultsTdee = tvResultsTdee;
    }
}
