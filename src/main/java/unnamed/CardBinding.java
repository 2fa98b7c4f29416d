/*
 * Data-binding holder for two card layouts that share one class. Each constructor fills the fields
 * its layout has and sets the rest to null, so which fields are non-null shows which layout was
 * inflated. titleText, subtitleText and footerText are filled by both constructors, and the three
 * getters expose user-card views under their layout names.
 */
package unnamed;

import android.view.View;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmedex.section.widgets.RoundedCornerLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

public abstract class CardBinding extends ViewDataBinding
{
    public final ConstraintLayout container;
    public final ShapeableImageView image;
    public final RoundedCornerLayout roundedLayout;
    public final ShimmerFrameLayout shimmerLayout;
    /**
     * Both layouts fill these three text fields; the second constructor passes MaterialTextView
     * instances, which the AppCompatTextView field type accepts.
     */
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView footerText;
    // The user card's views (the second constructor); the first constructor leaves them null, and
    // the second leaves the four views above that it has no part for null.
    public final MaterialButton primaryButton;
    public final ShapeableImageView avatarImage;
    public final AppCompatImageView iconImage;
    public final FrameLayout contentFrame;
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView badgeImage;
    public final MaterialButton secondaryButton;
    public final CircularProgressIndicator spinner;
    public final MaterialTextView captionText;
    public final MaterialButton retryButton;
    public final ConstraintLayout footerLayout;

    /**
     * Generic card layout: only the seven views passed here are bound, and all eleven user-card
     * fields are set to null.
     */
    public CardBinding(final DataBindingComponent dataBindingComponent, final View view, final ConstraintLayout container, final ShapeableImageView image, final RoundedCornerLayout roundedLayout, final ShimmerFrameLayout shimmerLayout, final AppCompatTextView titleText, final AppCompatTextView subtitleText, final AppCompatTextView footerText) {
        // The third argument of the ViewDataBinding constructor is the count of observable local
        // fields; zero means this binding tracks no observable variables of its own.
        super((Object)dataBindingComponent, view, 0);
        this.container = container;
        this.image = image;
        this.roundedLayout = roundedLayout;
        this.shimmerLayout = shimmerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.primaryButton = null;
        this.avatarImage = null;
        this.iconImage = null;
        this.contentFrame = null;
        this.rootLayout = null;
        this.badgeImage = null;
        this.secondaryButton = null;
        this.spinner = null;
        this.captionText = null;
        this.retryButton = null;
        this.footerLayout = null;
    }

    /**
     * The user card. Arguments bind to fields by position. MaterialButton, MaterialTextView,
     * AppCompatImageView and ConstraintLayout each repeat, so a misordered call still compiles but
     * swaps views.
     */
    public CardBinding(DataBindingComponent dataBindingComponent, View view,
            MaterialButton materialButton, ShapeableImageView shapeableImageView,
            MaterialTextView materialTextView, AppCompatImageView appCompatImageView,
            FrameLayout frameLayout, ConstraintLayout constraintLayout,
            AppCompatImageView appCompatImageView2, MaterialButton materialButton2,
            CircularProgressIndicator circularProgressIndicator, MaterialTextView materialTextView2,
            MaterialTextView materialTextView3, MaterialTextView materialTextView4,
            MaterialButton materialButton3, ConstraintLayout constraintLayout2) {
        super((Object) dataBindingComponent, view, 0);
        this.container = null;
        this.image = null;
        this.roundedLayout = null;
        this.shimmerLayout = null;
        this.primaryButton = materialButton;
        this.avatarImage = shapeableImageView;
        // The first MaterialTextView argument becomes titleText, and the next three become
        // subtitleText, captionText and footerText in order; for example, passing the caption view
        // second puts it in subtitleText.
        this.titleText = materialTextView;
        this.iconImage = appCompatImageView;
        this.contentFrame = frameLayout;
        this.rootLayout = constraintLayout;
        this.badgeImage = appCompatImageView2;
        // materialButton2 is the follow button that getFollow returns, while the first and third
        // buttons fill primaryButton and retryButton.
        this.secondaryButton = materialButton2;
        this.spinner = circularProgressIndicator;
        this.subtitleText = materialTextView2;
        this.captionText = materialTextView3;
        this.footerText = materialTextView4;
        this.retryButton = materialButton3;
        // constraintLayout2 is the footer that getRequests returns, while the first
        // ConstraintLayout argument fills rootLayout.
        this.footerLayout = constraintLayout2;
    }

    /** The user card's spinner, by its layout name. */
    public final CircularProgressIndicator getLoading() {
        // Returns null when the card was built with the first constructor, and so do the other two
        // getters.
        return spinner;
    }

    /** The user card's follow button, by its layout name. */
    public final MaterialButton getFollow() {
        return secondaryButton;
    }

    /** The user card's request buttons, by their layout name. */
    public final ConstraintLayout getRequests() {
        return footerLayout;
    }
}
