package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.textview.MaterialTextView;

public abstract class PagerBinding extends ViewDataBinding {
    public final AppCompatImageView badge;
    public final ConstraintLayout container;
    public final AppCompatImageView icon;
    public final ViewPager2 pager;
    public final AppCompatImageView closeIcon;
    public final MaterialTextView title;

    /**
     * The argument order differs from the field order: icon, container, title, badge, pager, then
     * closeIcon. Generated call sites must keep this order.
     */
    public PagerBinding(DataBindingComponent component, View view, AppCompatImageView appCompatImageView, ConstraintLayout constraintLayout, MaterialTextView materialTextView, AppCompatImageView appCompatImageView2, ViewPager2 viewPager2, AppCompatImageView appCompatImageView3) {
        // Passes 0 observed local fields.
        super((Object) component, view, 0);
        this.icon = appCompatImageView;
        this.container = constraintLayout;
        this.title = materialTextView;
        this.badge = appCompatImageView2;
        this.pager = viewPager2;
        this.closeIcon = appCompatImageView3;
    }
}
