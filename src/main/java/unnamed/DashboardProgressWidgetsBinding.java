/*
 * Abstract data-binding base for the progress widgets section that holds its pager, dot indicator
 * and goal text view as final fields. The constructor tracks no observable fields. inflate builds
 * an instance from the layout id kept in ResourceIds, and DashboardProgressWidgetsBindingImpl adds
 * only rebind bookkeeping.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

/**
 * Binding of view_section_dashboard_progress_widgets: the pager of progress cards, its dots and
 * the goal line.
 */
public abstract class DashboardProgressWidgetsBinding extends ViewDataBinding {
    public final ViewPager2 vpProgressWidgets;
    public final WormDotsIndicator dotsIndicator;
    public final TextView progressGoalText;

    public DashboardProgressWidgetsBinding(DataBindingComponent bindingComponent, View root, ViewPager2 vpProgressWidgets, WormDotsIndicator dotsIndicator, TextView progressGoalText) {
        // No observed fields.
        super((Object) bindingComponent, root, 0);
        this.vpProgressWidgets = vpProgressWidgets;
        this.dotsIndicator = dotsIndicator;
        this.progressGoalText = progressGoalText;
    }

    public static DashboardProgressWidgetsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The id must name a data-binding layout whose generated class is this type, or the
        // inferred cast fails.
        return DataBindingUtil.inflate(inflater, ResourceIds.view_section_dashboard_progress_widgets, root, attachToRoot);
    }
}
