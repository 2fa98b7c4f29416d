/*
 * Base binding of the category screen. The constructor stores the four views passed by the
 * generated subclass and derives two more fields from the root itself. The fields are final and
 * set once, so callers read them directly.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Binding of the explore category screens (activity_explore_browse_category_base): a back button
 * and title over a swipe-to-refresh list. container is the root view.
 */
public abstract class BreathingCategoryBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    public final AppCompatImageButton btnBackOption;
    public final AppCompatTextView tvTitle;
    public final SwipeRefreshLayout srlExploreCategoryContainer;
    public final RecyclerView rvExploreCategoryItems;
    public final View loadingIndicator;

    public BreathingCategoryBinding(DataBindingComponent bindingComponent, View root, AppCompatImageButton btnBackOption,
            AppCompatTextView tvTitle, SwipeRefreshLayout srlExploreCategoryContainer, RecyclerView rvExploreCategoryItems) {
        super((Object) bindingComponent, root, 0);
        // The root is cast, so this layout's root must be a ConstraintLayout or construction fails
        // with a ClassCastException.
        this.container = (ConstraintLayout) root;
        this.btnBackOption = btnBackOption;
        this.tvTitle = tvTitle;
        this.srlExploreCategoryContainer = srlExploreCategoryContainer;
        this.rvExploreCategoryItems = rvExploreCategoryItems;
        // Found by id instead of being passed in. findViewById gives null when the layout has no
        // view with that id.
        this.loadingIndicator = root.findViewById(ViewIds3.loadingIndicator);
    }
}
