/*
 * Holds the appointments history views as public final fields, set once from the constructor, for
 * the subclass and screen code to read.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.valmedex.section.widgets.CenteredToolbar;

/**
 * Binding of the appointments history screen: toolbar, category tabs and the pager of lists.
 */
public abstract class ActivityAppointmentsHistoryBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    public final TabLayout tabs;
    public final CenteredToolbar toolbar;
    public final ViewPager2 viewPager;

    /**
     * Views are stored as given, with no null checks, in the order container, tabs, toolbar,
     * viewPager.
     */
    public ActivityAppointmentsHistoryBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout container, TabLayout tabs, CenteredToolbar toolbar, ViewPager2 viewPager) {
        // No observed fields.
        super((Object) bindingComponent, root, 0);
        this.container = container;
        this.tabs = tabs;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }
}
