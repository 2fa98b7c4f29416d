package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmedex.section.widgets.AppbarSwipeRefreshLayout;

/**
 * Binding for a screen with an app bar, a back button, a title and a refreshable list.
 */
public abstract class AppbarRecyclerScreenBinding extends ViewDataBinding {
    public final AppCompatImageButton backButton;
    public final ConstraintLayout rootLayout;
    public final RecyclerView recyclerView;
    public final AppbarSwipeRefreshLayout swipeRefreshLayout;
    public final AppCompatTextView titleView;

    /**
     * Views must be passed in this exact order; all fields are final and are set only here.
     */
    public AppbarRecyclerScreenBinding(DataBindingComponent dataBindingComponent, View view, AppCompatImageButton backButton, ConstraintLayout rootLayout, RecyclerView recyclerView, AppbarSwipeRefreshLayout swipeRefreshLayout, AppCompatTextView titleView) {
        // Zero local observable slots, so this binding registers no observed fields of its own; a
        // subclass must not use field ids.
        super((Object) dataBindingComponent, view, 0);
        this.backButton = backButton;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.titleView = titleView;
    }
}
