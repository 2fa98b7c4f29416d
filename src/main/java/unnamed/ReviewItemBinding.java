/*
 * Gives a review list item direct access to its six views through final fields filled once by the
 * constructor. The abstract class registers no observed fields and leaves executing bindings to a
 * subclass. Whoever shows a review therefore sets the text, rating and images on these views
 * directly.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.willy.ratingbar.ScaleRatingBar;

/**
 * Binding for item_community_review: the author's avatar or initials, name, rating, text and date.
 */
public abstract class ReviewItemBinding extends ViewDataBinding {
    public final ShapeableImageView avatar;

    public final MaterialTextView avatarPlaceholder;

    public final MaterialTextView authorName;

    /**
     * The rating view is ScaleRatingBar from the ratingbar library rather than a platform widget.
     */
    public final ScaleRatingBar ratingBar;

    public final MaterialTextView reviewText;

    public final MaterialTextView createdAtText;

    public ReviewItemBinding(DataBindingComponent bindingComponent, View root, ShapeableImageView avatar,
            MaterialTextView avatarPlaceholder, MaterialTextView authorName, ScaleRatingBar ratingBar,
            MaterialTextView reviewText, MaterialTextView createdAtText) {
        // Zero observed local fields are passed to ViewDataBinding.
        super((Object) bindingComponent, root, 0);
        this.avatar = avatar;
        this.avatarPlaceholder = avatarPlaceholder;
        this.authorName = authorName;
        this.ratingBar = ratingBar;
        this.reviewText = reviewText;
        this.createdAtText = createdAtText;
    }
}
