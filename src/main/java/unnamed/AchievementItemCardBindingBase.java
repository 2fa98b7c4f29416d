/*
 * Keeps typed references to the card's seven views. They are set once in the constructor and read
 * through final fields.
 */
package unnamed;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.valmedex.section.widgets.RoundedCornerLayout;

/**
 * Binding of item_achievement_category: an achievement card with cover, type, title and option
 * icon, under a loading shimmer.
 */
public abstract class AchievementItemCardBindingBase extends ViewDataBinding {
    public final AppCompatImageView ivAchievementItemOption;
    public final AppCompatTextView explore;
    public final AppCompatTextView title;
    public final ConstraintLayout container;
    public final RoundedCornerLayout roundedLayout;
    public final ShimmerFrameLayout shimmerLayout;
    public final ShapeableImageView image;

    /**
     * Unlike the other bindings, the root comes first and the binding component sixth. Parameter
     * names also differ from the fields: typeView fills explore, cardLayout fills container and
     * coverView fills image. Callers must pass arguments in exactly this order.
     */
    public AchievementItemCardBindingBase(View root, AppCompatImageView optionView, AppCompatTextView typeView, AppCompatTextView titleView, ConstraintLayout cardLayout, DataBindingComponent bindingComponent, RoundedCornerLayout roundedLayout, ShimmerFrameLayout shimmerLayout, ShapeableImageView coverView) {
        // No observed fields.
        super((Object) bindingComponent, root, 0);
        this.ivAchievementItemOption = optionView;
        this.explore = typeView;
        this.title = titleView;
        this.container = cardLayout;
        this.roundedLayout = roundedLayout;
        this.shimmerLayout = shimmerLayout;
        this.image = coverView;
    }
}
