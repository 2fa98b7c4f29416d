/*
 * Data binding base class for a paged viewer layout. It holds close, left and right image views, a
 * counter text, a ViewPager2 and the containing layout, each stored from the generated binder's
 * arguments with no observed local fields.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.textview.MaterialTextView;

public abstract class PagerBinding extends ViewDataBinding {
    public final AppCompatImageView left;
    public final ConstraintLayout container;
    public final AppCompatImageView close;
    public final ViewPager2 pager;
    public final AppCompatImageView right;
    public final MaterialTextView counter;

    /**
     * Arguments run close, container, counter, left, pager, right, which is not the field
     * declaration order. The three image views share a type, so passing them in the wrong order
     * still compiles.
     */
    public PagerBinding(DataBindingComponent component, View view, AppCompatImageView appCompatImageView, ConstraintLayout constraintLayout, MaterialTextView materialTextView, AppCompatImageView appCompatImageView2, ViewPager2 viewPager2, AppCompatImageView appCompatImageView3) {
        super((Object) component, view, 0);
        this.close = appCompatImageView;
        this.container = constraintLayout;
        this.counter = materialTextView;
        this.left = appCompatImageView2;
        this.pager = viewPager2;
        this.right = appCompatImageView3;
    }
}
