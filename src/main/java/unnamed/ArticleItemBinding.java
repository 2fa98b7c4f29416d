/*
 * Keeps final references to the views of one article item: an avatar with its text placeholder,
 * background and bookmark images, and topic, title, author and reading time texts. These sit
 * inside a rounded layout and a shimmer container. All wiring happens in the constructor, which
 * passes zero local observable fields to ViewDataBinding.
 */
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
 * The class is abstract, so a subclass supplies the binding behavior; this class only exposes the
 * views.
 */
public abstract class ArticleItemBinding extends ViewDataBinding {
    public final ShapeableImageView avatar;
    /**
     * Held next to avatar, but nothing here decides whether the image or the text placeholder is
     * shown.
     */
    public final MaterialTextView avatarPlaceholder;
    public final AppCompatImageView backgroundImage;
    public final ConstraintLayout clExploreArticleItemCard;
    public final AppCompatImageView ivExploreArticleBookmark;
    public final RoundedCornerLayout cardLayout;
    /**
     * This is the shimmer library's container, which can animate a loading highlight over its
     * children.
     */
    public final ShimmerFrameLayout shimmerLayout;
    public final AppCompatTextView authorName;
    public final AppCompatTextView readingTime;
    public final AppCompatTextView title;
    public final AppCompatTextView tvExploreArticleTopic;

    /**
     * Four parameters are AppCompatTextView and two are AppCompatImageView, so only position
     * decides their field. Reordering them still compiles but swaps the author name, read time,
     * title and topic, or the background image and bookmark icon.
     */
    public ArticleItemBinding(DataBindingComponent dataBindingComponent, View view, ShapeableImageView shapeableImageView, MaterialTextView materialTextView, AppCompatImageView appCompatImageView, ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView2, RoundedCornerLayout roundedCornerLayout, ShimmerFrameLayout shimmerFrameLayout, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4) {
        // With zero local fields, the base class registers no observables for this binding.
        super((Object) dataBindingComponent, view, 0);
        this.avatar = shapeableImageView;
        this.avatarPlaceholder = materialTextView;
        this.backgroundImage = appCompatImageView;
        this.clExploreArticleItemCard = constraintLayout;
        this.ivExploreArticleBookmark = appCompatImageView2;
        this.cardLayout = roundedCornerLayout;
        this.shimmerLayout = shimmerFrameLayout;
        this.authorName = appCompatTextView;
        this.readingTime = appCompatTextView2;
        this.title = appCompatTextView3;
        this.tvExploreArticleTopic = appCompatTextView4;
    }
}
