/*
 * Data-binding holder for a screen with a toolbar, a tab strip and a ViewPager2 pager inside a
 * ConstraintLayout container; the constructor only stores the views it is given.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.valmedex.section.widgets.CenteredToolbar;
import com.valmedex.section.widgets.FontTabLayout;

public abstract class ActivityCommunityTabsBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    public final ViewPager2 pager;
    public final FontTabLayout tabs;
    public final CenteredToolbar toolbar;

    public ActivityCommunityTabsBinding(DataBindingComponent component,
            View view,
            ConstraintLayout container,
            ViewPager2 pager,
            FontTabLayout tabs,
            CenteredToolbar toolbar) {
        // The last argument to ViewDataBinding is the local field count, zero here, so this
        // binding tracks no observable fields.
        super((Object) component, view, 0);
        this.container = container;
        this.pager = pager;
        this.tabs = tabs;
        this.toolbar = toolbar;
    }
}
