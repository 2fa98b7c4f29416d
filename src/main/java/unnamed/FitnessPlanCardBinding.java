/*
 * Gives the plan card layout's views as final fields, set once by the constructor: cover and icon
 * images, text views, a linear progress indicator and two constraint containers. Callers fill the
 * card through these fields after inflate.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of view_fitness_plan_card: ivPlanCoverShadow, ivPlanItemTracked, clPlanCard, ivPlanCardIcon, categoryText, titleText, ivPlanCardCover, progressLabel, progressIndicator, tvPlanCardDescription, clPlanCardProgressContainer.
 */
public abstract class FitnessPlanCardBinding extends ViewDataBinding {
    public final android.widget.ImageView ivPlanCoverShadow;
    public final android.widget.ImageView ivPlanItemTracked;
    public final androidx.constraintlayout.widget.ConstraintLayout clPlanCard;
    public final android.widget.ImageView ivPlanCardIcon;
    public final android.widget.TextView categoryText;
    public final android.widget.TextView titleText;
    public final android.widget.ImageView ivPlanCardCover;
    public final android.widget.TextView progressLabel;
    public final com.google.android.material.progressindicator.LinearProgressIndicator progressIndicator;
    public final android.widget.TextView tvPlanCardDescription;
    public final androidx.constraintlayout.widget.ConstraintLayout clPlanCardProgressContainer;

    /**
     * Every field is final and assigned only here, in parameter order; swapping two arguments of
     * the same type, such as two TextViews, still compiles but binds the wrong view.
     */
    public FitnessPlanCardBinding(DataBindingComponent bindingComponent, View root, android.widget.ImageView ivPlanCoverShadow, android.widget.ImageView ivPlanItemTracked, androidx.constraintlayout.widget.ConstraintLayout clPlanCard, android.widget.ImageView ivPlanCardIcon, android.widget.TextView categoryText, android.widget.TextView titleText, android.widget.ImageView ivPlanCardCover, android.widget.TextView progressLabel, com.google.android.material.progressindicator.LinearProgressIndicator progressIndicator, android.widget.TextView tvPlanCardDescription, androidx.constraintlayout.widget.ConstraintLayout clPlanCardProgressContainer) {
        // 0, because this layout has no observed fields that need slots.
        super((Object) bindingComponent, root, 0);
        this.ivPlanCoverShadow = ivPlanCoverShadow;
        this.ivPlanItemTracked = ivPlanItemTracked;
        this.clPlanCard = clPlanCard;
        this.ivPlanCardIcon = ivPlanCardIcon;
        this.categoryText = categoryText;
        this.titleText = titleText;
        this.ivPlanCardCover = ivPlanCardCover;
        this.progressLabel = progressLabel;
        this.progressIndicator = progressIndicator;
        this.tvPlanCardDescription = tvPlanCardDescription;
        this.clPlanCardProgressContainer = clPlanCardProgressContainer;
    }

    /**
     * DataBindingUtil picks the concrete class from the layout id, and callers get it typed as
     * this abstract binding. Passing attachToRoot false with a non-null root keeps the view
     * detached but still uses root's layout parameters.
     */
    public static FitnessPlanCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, ResourceIds.view_fitness_plan_card, root, attachToRoot);
    }
}
