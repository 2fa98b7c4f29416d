/*
 * Wraps the five views of the view_nutrition_plan_card layout, title, description, cover, item
 * icon and container, in final fields. A subclass supplies them, and inflate creates the layout
 * with DataBindingUtil.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of view_nutrition_plan_card: tvPlanCardTitle, tvPlanCardDescription, ivPlanCardCover, ivPlanCardItemIcon, clPlanCard.
 */
public abstract class ViewNutritionPlanCardBinding extends ViewDataBinding {
    public final android.widget.TextView tvPlanCardTitle;
    public final android.widget.TextView tvPlanCardDescription;
    public final android.widget.ImageView ivPlanCardCover;
    public final android.widget.ImageView ivPlanCardItemIcon;
    public final androidx.constraintlayout.widget.ConstraintLayout clPlanCard;

    /**
     * Title precedes description here, the reverse of the header card binding. Cover and item icon
     * are both ImageViews, so swapped arguments compile unnoticed.
     */
    public ViewNutritionPlanCardBinding(DataBindingComponent bindingComponent, View root, android.widget.TextView tvPlanCardTitle, android.widget.TextView tvPlanCardDescription, android.widget.ImageView ivPlanCardCover, android.widget.ImageView ivPlanCardItemIcon, androidx.constraintlayout.widget.ConstraintLayout clPlanCard) {
        // Zero tracked fields, so the superclass attaches no listeners.
        super((Object) bindingComponent, root, 0);
        this.tvPlanCardTitle = tvPlanCardTitle;
        this.tvPlanCardDescription = tvPlanCardDescription;
        this.ivPlanCardCover = ivPlanCardCover;
        this.ivPlanCardItemIcon = ivPlanCardItemIcon;
        this.clPlanCard = clPlanCard;
    }

    /**
     * attachToRoot true adds the card to a non-null root. False only borrows its layout params.
     */
    public static ViewNutritionPlanCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, ResourceIds.view_nutrition_plan_card, root, attachToRoot);
    }
}
