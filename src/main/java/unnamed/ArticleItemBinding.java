package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmedex.section.widgets.RoundedCornerLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding with eleven final view references, set only in the constructor.
 */
public abstract class ArticleItemBinding extends ViewDataBinding {
    public final ShapeableImageView image;
    public final MaterialTextView title;
    public final AppCompatImageView icon;
    public final ConstraintLayout root;
    public final AppCompatImageView badge;
    public final RoundedCornerLayout cardLayout;
    public final ShimmerFrameLayout shimmerLayout;
    public final AppCompatTextView subtitle;
    public final AppCompatTextView caption;
    public final AppCompatTextView time;
    public final AppCompatTextView author;

    /**
     * Four parameters are AppCompatTextView and two are AppCompatImageView, so only position
     * decides their field. Reordering them still compiles but swaps subtitle, caption, time and
     * author, or icon and badge.
     */
    public ArticleItemBinding(DataBindingComponent dataBindingComponent, View view, ShapeableImageView shapeableImageView, MaterialTextView materialTextView, AppCompatImageView appCompatImageView, ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView2, RoundedCornerLayout roundedCornerLayout, ShimmerFrameLayout shimmerFrameLayout, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4) {
        // Local field count 0: no observed fields.
        super((Object) dataBindingComponent, view, 0);
        this.image = shapeableImageView;
        this.title = materialTextView;
        this.icon = appCompatImageView;
        this.root = constraintLayout;
        this.badge = appCompatImageView2;
        this.cardLayout = roundedCornerLayout;
        this.shimmerLayout = shimmerFrameLayout;
        this.subtitle = appCompatTextView;
        this.caption = appCompatTextView2;
        this.time = appCompatTextView3;
        this.author = appCompatTextView4;
    }
}
