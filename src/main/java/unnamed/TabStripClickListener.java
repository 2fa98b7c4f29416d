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
    switch (direction) {
      case 0:
        ViewPager pager = pagerTabStrip.mPager;
        pager.setCurrentItem(-1);
        break;
      default:
        ViewPager pager2 = pagerTabStrip.mPager;
        pager2.setCurrentItem(1);
        break;
    }
  }
}
