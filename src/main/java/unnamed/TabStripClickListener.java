/*
 * Click handler for the arrows of a PagerTabStrip. It moves the strip's parent ViewPager one page
 * back or forward.
 */
package unnamed;

import android.view.View;

import androidx.viewpager.widget.PagerTabStrip;
import androidx.viewpager.widget.ViewPager;

public final class TabStripClickListener implements View.OnClickListener {
  public final int direction;

  public final PagerTabStrip tabStrip;

  public TabStripClickListener(PagerTabStrip pagerTabStrip, int i) {
    this.direction = i;
    this.tabStrip = pagerTabStrip;
  }

  @Override
  public final void onClick(View view) {
    int direction = this.direction;
    PagerTabStrip pagerTabStrip = this.tabStrip;
    // Direction 0 goes to the previous page, and any other value goes to the next. The cast
    // requires the strip's parent to be a ViewPager, otherwise it throws ClassCastException.
    switch (direction) {
      case 0:
        // mPager (package-private) is the parent ViewPager the strip attached to.
        ViewPager pager = (ViewPager) pagerTabStrip.getParent();
        pager.setCurrentItem(pager.getCurrentItem() - 1);
        break;
      default:
        ViewPager pager2 = (ViewPager) pagerTabStrip.getParent();
        pager2.setCurrentItem(pager2.getCurrentItem() + 1);
        break;
    }
  }
}
