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
 * Holds the views of one layout; each reference is final and set once by the constructor, for
 * subclasses to bind data into.
 */
public abstract class RecyclerScreenBinding extends ViewDataBinding {
    public final AppCompatImageButton backButton;
    public final ConstraintLayout leftPanel;
    public final RecyclerView itemList;
    public final ConstraintLayout rightPanel;
    public final SwipeRefreshLayout refreshLayout;
    public final AppCompatTextView titleView;

    public RecyclerScreenBinding(DataBindingComponent dataBindingComponent, View view, AppCompatImageButton appCompatImageButton, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, AppCompatTextView appCompatTextView) {
        // A local field count of 0 means this binding tracks no observable fields.
        super((Object) dataBindingComponent, view, 0);
        this.backButton = appCompatImageButton;
        // The first constraint layout argument is the left panel and the second the right, so
        // swapping them swaps the panels.
        this.leftPanel = constraintLayout;
        this.rightPanel = constraintLayout2;
        this.itemList = recyclerView;
        this.refreshLayout = swipeRefreshLayout;
        this.titleView = appCompatTextView;
    }
}
