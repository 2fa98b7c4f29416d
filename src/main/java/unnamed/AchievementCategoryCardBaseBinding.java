/*
 * A card binding with two fixed views, the outer ConstraintLayout and the title text, both set
 * once and never reassigned.
 */
package unnamed;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The views of the layout that AchievementCategoryCardBinding binds, as its constructor hands them over.
 */
public abstract class AchievementCategoryCardBaseBinding extends ViewDataBinding {
    public final ConstraintLayout layout;
    public final AppCompatTextView titleView;

    /**
     * Takes the binding component before the root, then the views in field order.
     */
    public AchievementCategoryCardBaseBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout layout, AppCompatTextView titleView) {
        super((Object) bindingComponent, root, 0);
        this.layout = layout;
        this.titleView = titleView;
    }
}
