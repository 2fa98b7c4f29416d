/*
 * Holds the slides layout's views: a ViewPager2, a WormDotsIndicator, two buttons and a container
 * view. The subclass constructor supplies them and they are stored untouched; the 0 passed to
 * ViewDataBinding declares no observable local fields.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

/**
 * Binding of activity_slides: the pager, its dots, the next and call-to-action buttons and the
 * container that takes the insets.
 */
public abstract class ActivitySlidesBinding extends ViewDataBinding {
    public final ViewPager2 vpSlides;
    public final WormDotsIndicator slidesIndicator;
    public final Button btnSlidesNext;
    public final Button btnSlidesCta;
    public final View container;

    public ActivitySlidesBinding(DataBindingComponent dataBindingComponent, View view, ViewPager2 vpSlides,
            WormDotsIndicator slidesIndicator, Button btnSlidesNext, Button btnSlidesCta, View container) {
        super((Object) dataBindingComponent, view, 0);
        this.vpSlides = vpSlides;
        this.slidesIndicator = slidesIndicator;
        this.btnSlidesNext = btnSlidesNext;
        this.btnSlidesCta = btnSlidesCta;
        this.container = container;
    }
}
