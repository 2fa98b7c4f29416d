/*
 * Exposes the slider's ViewPager2 and its dots indicator as typed fields. The factory inflates
 * view_slider through DataBindingUtil using the layout id from ResourceIds.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of view_slider: vpSliderPager.
 */
public abstract class ViewSliderBinding extends ViewDataBinding {
    /**
     * The binding only stores this pager and sets no adapter on it.
     */
    public final androidx.viewpager2.widget.ViewPager2 vpSliderPager;
    /**
     * The dots indicator is held here but not linked to the pager by this class.
     */
    public final com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator indicator;

    public ViewSliderBinding(DataBindingComponent bindingComponent, View root, androidx.viewpager2.widget.ViewPager2 vpSliderPager, com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator indicator) {
        // 0 observable fields, so nothing is watched.
        super((Object) bindingComponent, root, 0);
        this.vpSliderPager = vpSliderPager;
        this.indicator = indicator;
    }

    /**
     * With attachToRoot false, root supplies only layout parameters.
     */
    public static ViewSliderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, ResourceIds.view_slider, root, attachToRoot);
    }
}
