/*
 * Holds the icon, title, description, arrow and container views of the view_nutrition_header_card
 * layout in final fields. The views are filled once by a subclass constructor, and inflate creates
 * the layout through DataBindingUtil.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of view_nutrition_header_card: ivHeaderCardIcon, tvHeaderCardDescription, tvHeaderCardTitle, ivHeaderCardArrow, clHeaderCard.
 */
public abstract class ViewNutritionHeaderCardBinding extends ViewDataBinding {
    public final android.widget.ImageView ivHeaderCardIcon;
    public final android.widget.TextView tvHeaderCardDescription;
    public final android.widget.TextView tvHeaderCardTitle;
    public final android.widget.ImageView ivHeaderCardArrow;
    public final androidx.constraintlayout.widget.ConstraintLayout clHeaderCard;

    /**
     * Description comes before title in this parameter list, and both are TextViews. Two
     * ImageViews bracket them, so a misordered call compiles and shows text in the wrong place.
     */
    public ViewNutritionHeaderCardBinding(DataBindingComponent bindingComponent, View root, android.widget.ImageView ivHeaderCardIcon, android.widget.TextView tvHeaderCardDescription, android.widget.TextView tvHeaderCardTitle, android.widget.ImageView ivHeaderCardArrow, androidx.constraintlayout.widget.ConstraintLayout clHeaderCard) {
        // Zero observable fields, so nothing here triggers rebinding.
        super((Object) bindingComponent, root, 0);
        this.ivHeaderCardIcon = ivHeaderCardIcon;
        this.tvHeaderCardDescription = tvHeaderCardDescription;
        this.tvHeaderCardTitle = tvHeaderCardTitle;
        this.ivHeaderCardArrow = ivHeaderCardArrow;
        this.clHeaderCard = clHeaderCard;
    }

    /**
     * The layout id comes from ResourceIds. attachToRoot true requires a non-null root.
     */
    public static ViewNutritionHeaderCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, ResourceIds.view_nutrition_header_card, root, attachToRoot);
    }
}
