/*
 * Holds the twelve views of a plan card layout as final fields, filled once by the constructor,
 * which a subclass must call because the class is abstract; nothing here binds data to the views.
 */
package unnamed;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.valmedex.section.widgets.RoundedCornerLayout;

/**
 * The views of the layout that PlanCardBinding binds, as its constructor hands them over.
 */
public abstract class PlanCardBindingBase extends ViewDataBinding {
    /**
     * Each field is final, so it keeps the view passed at construction for the binding's whole
     * life, and callers reach a view through its field instead of looking it up again.
     */
    public final ConstraintLayout clPlanCard;
    public final ConstraintLayout clPlanCardProgressContainer;
    public final ShapeableImageView ivPlanCardCover;
    public final AppCompatImageButton ivPlanItemTracked;
    public final ShapeableImageView ivPlanCoverShadow;
    public final AppCompatImageView ivPlanCardIcon;
    public final LinearProgressIndicator lpiPlanCardProgress;
    public final RoundedCornerLayout flPlanCardCategory;
    public final AppCompatTextView tvPlanCardCategory;
    public final AppCompatTextView tvPlanCardTitle;
    public final AppCompatTextView tvPlanCardDescription;
    public final AppCompatTextView tvPlanCardProgressTitle;

    /**
     * Takes the root view and then the twelve views in a fixed order. Where neighbouring types
     * match, such as the four text views or the two ShapeableImageViews, a swapped argument still
     * compiles but puts a view in the wrong field.
     */
    public PlanCardBindingBase(DataBindingComponent bindingComponent, View root, ConstraintLayout clPlanCard, ConstraintLayout clPlanCardProgressContainer, ShapeableImageView ivPlanCardCover, AppCompatImageButton ivPlanItemTracked, ShapeableImageView ivPlanCoverShadow, AppCompatImageView ivPlanCardIcon, LinearProgressIndicator lpiPlanCardProgress, RoundedCornerLayout flPlanCardCategory, AppCompatTextView tvPlanCardCategory, AppCompatTextView tvPlanCardTitle, AppCompatTextView tvPlanCardDescription, AppCompatTextView tvPlanCardProgressTitle) {
        // The Object cast picks the ViewDataBinding constructor that takes an Object. The 0 says
        // the binding registers no local observable fields, so no field change is tracked for it.
        super((Object) bindingComponent, root, 0);
        this.clPlanCard = clPlanCard;
        this.clPlanCardProgressContainer = clPlanCardProgressContainer;
        this.ivPlanCardCover = ivPlanCardCover;
        this.ivPlanItemTracked = ivPlanItemTracked;
        this.ivPlanCoverShadow = ivPlanCoverShadow;
        this.ivPlanCardIcon = ivPlanCardIcon;
        this.lpiPlanCardProgress = lpiPlanCardProgress;
        this.flPlanCardCategory = flPlanCardCategory;
        this.tvPlanCardCategory = tvPlanCardCategory;
        this.tvPlanCardTitle = tvPlanCardTitle;
        this.tvPlanCardDescription = tvPlanCardDescription;
        this.tvPlanCardProgressTitle = tvPlanCardProgressTitle;
    }
}
