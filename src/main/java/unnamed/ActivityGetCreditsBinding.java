package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import com.valmedex.section.widgets.CenteredToolbar;

/**
 * Binding of activity_get_credits: the toolbar, the list of packages, the bottom actions with the
 * pay button, and the container that takes the insets.
 */
public abstract class ActivityGetCreditsBinding extends ViewDataBinding {
    public final View actions;
    public final ConstraintLayout container;
    public final MaterialButton pay;
    public final RecyclerView recyclerView;
    public final CenteredToolbar toolbar;

    public ActivityGetCreditsBinding(DataBindingComponent dataBindingComponent, View view, View actions,
            ConstraintLayout container, MaterialButton pay, RecyclerView recyclerView, CenteredToolbar toolbar) {
        super((Object) dataBindingComponent, view, 0);
        this.actions = actions;
        this.container = container;
        this.pay = pay;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
