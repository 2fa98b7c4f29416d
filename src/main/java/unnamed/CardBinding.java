package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmedex.section.widgets.RoundedCornerLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Holds the child views of one inflated layout. Each field is set once in the constructor.
 */
public abstract class CardBinding extends ViewDataBinding
{
    public final ConstraintLayout container;
    public final ShapeableImageView image;
    public final RoundedCornerLayout roundedLayout;
    public final ShimmerFrameLayout shimmerLayout;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView footerText;

    /**
     * titleText, subtitleText and footerText share a type, so callers must keep this order. A swap
     * still compiles.
     */
    public CardBinding(final DataBindingComponent dataBindingComponent, final View view, final ConstraintLayout container, final ShapeableImageView image, final RoundedCornerLayout roundedLayout, final ShimmerFrameLayout shimmerLayout, final AppCompatTextView titleText, final AppCompatTextView subtitleText, final AppCompatTextView footerText) {
        // The 0 tells ViewDataBinding that this binding observes no local fields.
        super((Object)dataBindingComponent, view, 0);
        this.container = container;
        this.image = image;
        this.roundedLayout = roundedLayout;
        this.shimmerLayout = shimmerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }
}
