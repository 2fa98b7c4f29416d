/*
 * Holds direct references to the views of one layout, so screen code reaches them without lookups:
 * an action button, a list, a pull-to-refresh container and a toolbar. The ViewDataBinding base
 * does the binding work.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valmedex.section.widgets.CenteredToolbar;
import com.google.android.material.button.MaterialButton;

public abstract class ActivityAppointmentsBinding extends ViewDataBinding {
    public final MaterialButton btnCta;
    public final RecyclerView rvAppointments;
    public final SwipeRefreshLayout srlAppointmentsContainer;
    public final CenteredToolbar toolbar;

    public ActivityAppointmentsBinding(DataBindingComponent dataBindingComponent, View view, MaterialButton materialButton, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, CenteredToolbar centeredToolbar) {
        // The trailing 0 is the local field count passed to ViewDataBinding, unlike the 1 in
        // SelectionGroupsBinding.
        super((Object) dataBindingComponent, view, 0);
        this.btnCta = materialButton;
        this.rvAppointments = recyclerView;
        this.srlAppointmentsContainer = swipeRefreshLayout;
        this.toolbar = centeredToolbar;
    }
}
