/*
 * Holds typed references to the views of a data-bound layout: a container, a linear progress
 * indicator, a bottom navigation view and a centered toolbar, each stored exactly as passed in.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmedex.section.widgets.CenteredToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class MainNavigationBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    public final LinearProgressIndicator progressIndicator;
    public final BottomNavigationView navigation;
    public final CenteredToolbar toolbar;

    public MainNavigationBinding(DataBindingComponent dataBindingComponent, View root, ConstraintLayout container, LinearProgressIndicator progressIndicator, BottomNavigationView navigation, CenteredToolbar toolbar) {
        // The 0 is the local field count, telling ViewDataBinding that this layout has no
        // observable fields to track.
        super(dataBindingComponent, root, 0);
        this.container = container;
        this.progressIndicator = progressIndicator;
        this.navigation = navigation;
        this.toolbar = toolbar;
    }
}
