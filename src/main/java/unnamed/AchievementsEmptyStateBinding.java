/*
 * Holds the loading spinner and the empty and error contents side by side. Nothing here shows or
 * hides them; the fields only reference the views the constructor sets.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the achievements state card: the loading, empty and error contents.
 */
public abstract class AchievementsEmptyStateBinding extends ViewDataBinding {
    public final ProgressBar loading;
    public final ConstraintLayout emptyContent;
    public final ConstraintLayout errorContent;

    /**
     * The three views follow the root in field order.
     */
    public AchievementsEmptyStateBinding(DataBindingComponent bindingComponent, View root, ProgressBar loading, ConstraintLayout emptyContent, ConstraintLayout errorContent) {
        // No observed fields.
        super((Object) bindingComponent, root, 0);
        this.loading = loading;
        this.emptyContent = emptyContent;
        this.errorContent = errorContent;
    }
}
