package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * A mediator to link a TabLayout with a ViewPager2. The tabs are rebuilt from the items of the
 * ViewPager2's adapter.
 */
public final class TabLayoutMediator {

    public RecyclerView.Adapter<?> adapter;

    public boolean attached;

    public final TabLayout tabLayout;

    public final ViewPager2 viewPager;

    public final ActiveAnimatorWeakRef tabConfigStrategy;

    /**
     * Nothing is linked until attach is called.
     */
    public TabLayoutMediator(TabLayout tabLayout, ViewPager2 viewPager, ActiveAnimatorWeakRef tabConfigStrategy) {
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.tabConfigStrategy = tabConfigStrategy;
    }

    /**
     * Link the TabLayout and the ViewPager2 together. Must be called after ViewPager2 has an adapter
     * set.
     *
     * @throws IllegalStateException if already attached or if the ViewPager2 has no adapter.
     */
    public final void attach() {
        if (attached) {
            throw new IllegalStateException("TabLayoutMediator is already attached");
        }

        // The adapter is read once here; later data changes reach the tabs only through the
        // registered observer.
        adapter = viewPager.h0.getAdapter();
        if (adapter == null) {
            throw new IllegalStateException(
                    "TabLayoutMediator attached before ViewPager2 has an " + "adapter");
        }

        // This is set before the listeners are added, so if a later step throws, another attach
        // still fails as already attached.
        attached = true;

        // Add our custom OnPageChangeCallback to the ViewPager
        viewPager.c(new TabLayoutPageListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabSelectionListener(viewPager, 7));

        // Observe the adapter's data
        adapter.registerAdapterDataObserver(new TabAdapterObserver(this, 2));
        // The tabs must exist before setScrollPosition, or there is no tab to position against.
        populateTabs();
        tabLayout.setScrollPosition(viewPager.x, 0f, true);
    }

    public final void populateTabs() {
        // Each call rebuilds every tab from scratch; with a null or empty adapter the layout is
        // left with no tabs.
        tabLayout.removeAllTabs();

        if (adapter != null) {
            int count = adapter.getItemCount();
            for (int i = 0; i < count; i++) {
                TabLayout.Tab tab = tabLayout.newTab();
                tabConfigStrategy.configureTab(tab, i);
                // Passing false stops each new tab from being selected as it is added; selection
                // is set once below.
                tabLayout.addTab(tab, false);
            }
            // Make sure we reflect the currently set ViewPager item
            if (count > 0) {
                int lastItem = tabLayout.getTabCount() - 1;
                // Clamps viewPager.x to the last tab: with 3 tabs and x = 5, tab 2 is selected.
                final int currItem = Math.min(viewPager.x, lastItem);
                // Skips selectTab when that tab is already selected.
                if (currItem != tabLayout.getSelectedTabPosition()) {
                    tabLayout.selectTab(tabLayout.getTabAt(currItem));
                }
            }
        }
    }
}
