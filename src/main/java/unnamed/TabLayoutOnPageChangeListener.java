/*
 * Passes page-scroll events to a TabLayout held through a WeakReference, so the listener does not
 * keep it reachable. Events are dropped once the layout is gone. The current and previous scroll
 * states are recorded on each state change and used in onPageScrolled.
 */
package unnamed;

import com.google.android.material.tabs.TabLayout;

import java.lang.ref.WeakReference;

public final class TabLayoutOnPageChangeListener implements PageChangeListener {
  public final WeakReference<TabLayout> layoutRef;

  public int previousScrollState;
  public int scrollState;

  public TabLayoutOnPageChangeListener(TabLayout layout) {
    layoutRef = new WeakReference<>(layout);
  }

  @Override
  public final void onPageScrolled(float positionOffset, int position) {
    TabLayout tabLayout = layoutRef.get();
    if (tabLayout != null) {
      int state = this.scrollState;
      // When state is not 2, both flags are true. With state 2, a previous state of 1 gives true
      // and true, 0 gives false and false, and 2 gives false and true.
      tabLayout.setScrollPosition(
          position, positionOffset, state != 2 || previousScrollState == 1, state != 2 || previousScrollState != 0, false);
    }
  }

  @Override
  public final void onPageScrollStateChanged(int state) {
    previousScrollState = this.scrollState;
    this.scrollState = state;
    TabLayout tabLayout = layoutRef.get();
    if (tabLayout != null) {
      tabLayout.updateViewPagerScrollState(this.scrollState);
    }
  }
}
