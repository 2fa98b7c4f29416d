/*
 * Defines the view_badge_card binding. The constructor stores the four views a subclass hands
 * over, and inflate builds the layout through DataBindingUtil and returns the binding it creates
 * for that layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of view_badge_card: clBadgeCard, tvBadgeTitle, sivBadgeIcon, rbBadgeStars.
 */
public abstract class ViewBadgeCardBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout clBadgeCard;
    public final android.widget.TextView tvBadgeTitle;
    public final com.google.android.material.imageview.ShapeableImageView sivBadgeIcon;
    public final android.widget.RatingBar rbBadgeStars;

    public ViewBadgeCardBinding(DataBindingComponent bindingComponent, View root, androidx.constraintlayout.widget.ConstraintLayout clBadgeCard, android.widget.TextView tvBadgeTitle, com.google.android.material.imageview.ShapeableImageView sivBadgeIcon, android.widget.RatingBar rbBadgeStars) {
        // The 0 tells ViewDataBinding that this binding observes no fields, so no field change
        // triggers a rebind.
        super((Object) bindingComponent, root, 0);
        this.clBadgeCard = clBadgeCard;
        this.tvBadgeTitle = tvBadgeTitle;
        this.sivBadgeIcon = sivBadgeIcon;
        this.rbBadgeStars = rbBadgeStars;
    }

    public static ViewBadgeCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root. The return type is inferred,
        // so a layout mapped to another binding class throws ClassCastException here.
        return DataBindingUtil.inflate(inflater, ResourceIds.view_badge_card, root, attachToRoot);
    }
}
