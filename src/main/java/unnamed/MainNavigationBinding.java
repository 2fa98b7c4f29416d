package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmedex.section.widgets.CenteredToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class MainNavigationBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final LinearProgressIndicator progressIndicator;
    public final BottomNavigationView bottomNavigation;
    public final CenteredToolbar toolbar;

    public MainNavigationBinding(DataBindingComponent dataBindingComponent, View root, ConstraintLayout rootLayout, LinearProgressIndicator progressIndicator, BottomNavigationView bottomNavigation, CenteredToolbar toolbar) {
        super(dataBindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.progressIndicator = progressIndicator;
        this.bottomNavigation = bottomNavigation;
        this.toolbar = toolbar;
    }
}
