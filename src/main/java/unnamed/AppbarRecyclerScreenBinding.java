/*
 * Abstract data-binding holder for a screen with a back button, a title and a swipe-refreshable
 * recycler list. The constructor takes the already-resolved views and keeps each one in a public
 * final field, so callers reach them without view lookups.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmedex.section.widgets.AppbarSwipeRefreshLayout;

public abstract class AppbarRecyclerScreenBinding extends ViewDataBinding {
    public final AppCompatImageButton btnBackOption;
    public final ConstraintLayout container;
    public final RecyclerView rvAchievements;
    public final AppbarSwipeRefreshLayout srlAchievements;
    public final AppCompatTextView tvTitle;

    public AppbarRecyclerScreenBinding(DataBindingComponent dataBindingComponent, View view, AppCompatImageButton backButton, ConstraintLayout rootLayout, RecyclerView recyclerView, AppbarSwipeRefreshLayout swipeRefreshLayout, AppCompatTextView titleView) {
        // The 0 is passed to ViewDataBinding as its local field count, so this binding observes no
        // local observable fields.
        super((Object) dataBindingComponent, view, 0);
        this.btnBackOption = backButton;
        this.container = rootLayout;
        this.rvAchievements = recyclerView;
        this.srlAchievements = swipeRefreshLayout;
        this.tvTitle = titleView;
    }
}
