/*
 * Abstract data binding that keeps six views of one screen: a constraint root, an icon, a scroll
 * view, a list, a swipe-refresh wrapper and a centered toolbar. The constructor hands the
 * component and root view to ViewDataBinding with zero observed fields and stores each view in a
 * public final field, so subclasses and callers reach the views without looking them up.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valmedex.section.widgets.CenteredToolbar;

public abstract class ScreenBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView icon;
    public final NestedScrollView scrollView;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final CenteredToolbar toolbar;

    public ScreenBinding(DataBindingComponent dataBindingComponent, View rootView, ConstraintLayout rootLayout, AppCompatImageView icon, NestedScrollView scrollView, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, CenteredToolbar toolbar) {
        super((Object)dataBindingComponent, rootView, 0);
        this.rootLayout = rootLayout;
        this.icon = icon;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }
}
