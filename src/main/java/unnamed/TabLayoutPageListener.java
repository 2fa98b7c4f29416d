/*
 * Page change callback that keeps a TabLayout in step with page scrolling. It holds the layout
 * only through a weak reference, and each callback does nothing once that reference is cleared.
 * onPageScrollStateChanged records the current and previous states. onPageScrolled and
 * onPageSelected read them to decide whether tab text and indicator follow.
 */
package unnamed;

import com.google.android.material.tabs.TabLayout;

import java.lang.ref.WeakReference;

public final class TabLayoutPageListener extends PageChangeCallback {

    public final WeakReference layoutRef;
    public int scrollState;
    public int previousScrollState;

    public TabLayoutPageListener(TabLayout layout) {
        this.layoutRef = new WeakReference<>(layout);
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        // The previous state must be saved before it is overwritten, because both other callbacks
        // compare the two.
        this.previousScrollState = this.scrollState;
        this.scrollState = state;
        TabLayout layout = (TabLayout) this.layoutRef.get();
        if (layout != null) {
            layout.updateViewPagerScrollState(this.scrollState);
        }

    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        TabLayout layout = (TabLayout) this.layoutRef.get();
        if (layout != null) {
            // Both flags are true unless the state is 2. At state 2 with previous 0 both are
            // false, and with previous 1 both are true.
            layout.setScrollPosition(position, positionOffset, this.scrollState != 2 || this.previousScrollState == 1,
                    this.scrollState != 2 || this.previousScrollState != 0, false);
        }

    }

    @Override
    public final void onPageSelected(int position) {
        TabLayout layout = (TabLayout) this.layoutRef.get();
        // Skips selection when the tab is already selected or the position is at or beyond the tab
        // count.
        if (layout != null && layout.getSelectedTabPosition() != position && position < layout.getTabCount()) {
            int scrollState = this.scrollState;
            // The indicator is updated at state 0, or at state 2 reached directly from state 0.
            boolean updateIndicator = scrollState == 0 || scrollState == 2 && this.previousScrollState == 0;
            layout.selectTab(layout.getTabAt(position), updateIndicator);
        }

    }
}
