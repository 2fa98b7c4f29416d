/*
 * Page change callback whose behaviour is fixed by the constructor used: the no-argument
 * constructor sets mode 0 and the host constructor sets mode 1. In mode 0, scroll and scroll-state
 * events go to the base callback. In mode 1 they are dropped. Page selection does nothing in
 * either mode.
 */
package unnamed;

public final class PageChangeListener extends androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
{
    public final int mode;
    
    private void handleStateChange(final int state) {
    }
    
    private void handleScroll(final int position, final float positionOffset, final int positionOffsetPixels) {
    }
    
    private void handleSelection(final int position) {
    }
    
    private void handlePageEvent(final int position) {
    }
    
    public PageChangeListener() {
        super();
        this.mode = 0;
    }
    
    public PageChangeListener(final PageHost host) {
        super();
        this.mode = 1;
    }
    
    @Override
    public void onPageScrollStateChanged(final int state) {
        // Any mode other than 1 takes the default branch, which passes the event to the base
        // callback.
        switch (this.mode) {
            case 1: {
                break;
            }
            default: {
                super.onPageScrollStateChanged(state);
                break;
            }
        }
    }
    
    @Override
    public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
        switch (this.mode) {
            case 1: {
                break;
            }
            default: {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                break;
            }
        }
    }
    
    @Override
    public final void onPageSelected(final int position) {
        final int mode = this.mode;
    }
}
