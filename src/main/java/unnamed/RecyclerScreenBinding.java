/*
 * Holds a list screen's views for data binding: a back button, a toolbar container, a root
 * container, a recycler view, a swipe-refresh layout and a title text, each stored in a final
 * field.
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

public abstract class RecyclerScreenBinding extends ViewDataBinding {
    public final AppCompatImageButton btnBackOption;
    public final ConstraintLayout clToolbarContainer;
    public final RecyclerView rvAchievementCategories;
    public final ConstraintLayout container;
    public final SwipeRefreshLayout srlAchievementCategoriesContainer;
    public final AppCompatTextView titleView;

    public RecyclerScreenBinding(DataBindingComponent dataBindingComponent, View view, AppCompatImageButton appCompatImageButton, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, AppCompatTextView appCompatTextView) {
        // The base constructor gets the binding component, root view and a local field count of
        // zero.
        super((Object) dataBindingComponent, view, 0);
        this.btnBackOption = appCompatImageButton;
        // The first constraint layout argument is the toolbar and the second the root container,
        // so swapping them swaps the two.
        this.clToolbarContainer = constraintLayout;
        this.container = constraintLayout2;
        // The recycler view and swipe-refresh layout differ in type, so Java's type checking
        // rejects a swap of those two.
        this.rvAchievementCategories = recyclerView;
        this.srlAchievementCategoriesContainer = swipeRefreshLayout;
        this.titleView = appCompatTextView;
    }
}
