/*
 * Keeps the progress reports screen's views as final fields handed in by the constructor. These
 * are the container, two toolbar buttons, the title, the tab strip, a nested scroll view, three
 * ViewPager2 pagers and a loading indicator. The base ViewDataBinding gets no observed fields, and
 * this class has no inflate method, so it is built through a subclass such as
 * ProgressReportsBindingImpl.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of activity_progress_reports: toolbar with its two buttons, the week/month/year tabs and
 * one pager of reports per tab.
 */
public abstract class ProgressReportsBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    /**
     * Both toolbar buttons are typed as plain View, so code that needs a button's own methods must
     * cast.
     */
    public final View primaryButton;
    public final View secondaryButton;
    public final TextView tvProgressReportsTitle;
    public final TabLayout tblProgressReportsTabs;
    public final NestedScrollView nsvProgressReportsContent;
    /**
     * The weekly, monthly and yearly reports sit in three separate pager views, not in pages of
     * one pager.
     */
    public final ViewPager2 vpProgressReportsWeekly;
    public final ViewPager2 vpProgressReportsMonthly;
    public final ViewPager2 vpProgressReportsYearly;
    public final View loadingIndicator;

    public ProgressReportsBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout container, View primaryButton, View secondaryButton, TextView tvProgressReportsTitle, TabLayout tblProgressReportsTabs, NestedScrollView nsvProgressReportsContent, ViewPager2 vpProgressReportsWeekly, ViewPager2 vpProgressReportsMonthly, ViewPager2 vpProgressReportsYearly, View loadingIndicator) {
        // No observed fields.
        super((Object) bindingComponent, root, 0);
        this.container = container;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tvProgressReportsTitle = tvProgressReportsTitle;
        this.tblProgressReportsTabs = tblProgressReportsTabs;
        this.nsvProgressReportsContent = nsvProgressReportsContent;
        this.vpProgressReportsWeekly = vpProgressReportsWeekly;
        this.vpProgressReportsMonthly = vpProgressReportsMonthly;
        this.vpProgressReportsYearly = vpProgressReportsYearly;
        this.loadingIndicator = loadingIndicator;
    }
}
