/*
 * Holds direct references to the notifications screen's views, so code reads fields instead of
 * searching the hierarchy. The constructor receives five of the views. It looks up the
 * follow-request count itself under the root.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Binding of activity_notifications: the toolbar with the follow requests button, the tabs and the
 * pager of notification lists.
 */
public abstract class NotificationsBinding extends ViewDataBinding {
    public final View container;
    public final Toolbar toolbar;
    public final View followRequests;
    public final android.widget.TextView followRequestsCount;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public NotificationsBinding(DataBindingComponent bindingComponent, View root, View container, Toolbar toolbar,
            View followRequests, TabLayout tabLayout, ViewPager2 viewPager) {
        // The 0 tells ViewDataBinding that this layout observes no fields, so no field change can
        // mark the binding dirty.
        super((Object) bindingComponent, root, 0);
        this.container = container;
        this.toolbar = toolbar;
        this.followRequests = followRequests;
        // The count view is found by id under root instead of being passed in, so it is null when
        // root holds no view with that id.
        this.followRequestsCount = root.findViewById(com.valmedex.R.id.follow_requests_count);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
