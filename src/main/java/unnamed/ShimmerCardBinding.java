/*
 * Abstract data binding that holds final references to the views of a card layout with a shimmer
 * placeholder: images, text views, a rounded-corner container and the shimmer frame.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmedex.section.widgets.RoundedCornerLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ShimmerCardBinding extends ViewDataBinding {

    public final ShapeableImageView avatar;
    public final MaterialTextView avatarPlaceholder;
    public final ImageView backgroundImage;
    public final ConstraintLayout clExploreArticleItemCard;
    public final AppCompatImageView ivExploreArticleBookmark;
    public final RoundedCornerLayout cornerLayout;
    public final ShimmerFrameLayout shimmerLayout;
    public final AppCompatTextView authorName;
    public final AppCompatTextView readingTime;
    public final AppCompatTextView title;
    public final AppCompatTextView tvExploreArticleTopic;

    /**
     * Arguments fill fields by position, not by name: avatarImage to avatar, nameText to
     * avatarPlaceholder, statusIcon to backgroundImage, container to clExploreArticleItemCard,
     * iconImage to ivExploreArticleBookmark, titleText to authorName, subtitleText to readingTime,
     * priceText to title and dateText to tvExploreArticleTopic. Callers must pass views in this
     * exact order.
     */
    public ShimmerCardBinding(DataBindingComponent _bindingComponent, View _root, ShapeableImageView avatarImage,
            MaterialTextView nameText, ImageView statusIcon, ConstraintLayout container,
            AppCompatImageView iconImage, RoundedCornerLayout cornerLayout,
            ShimmerFrameLayout shimmerLayout, AppCompatTextView titleText,
            AppCompatTextView subtitleText, AppCompatTextView priceText, AppCompatTextView dateText) {
        // Zero local fields are passed, so the base class watches no observable variables.
        super((Object) _bindingComponent, _root, 0);
        this.avatar = avatarImage;
        this.avatarPlaceholder = nameText;
        this.backgroundImage = statusIcon;
        this.clExploreArticleItemCard = container;
        this.ivExploreArticleBookmark = iconImage;
        this.cornerLayout = cornerLayout;
        this.shimmerLayout = shimmerLayout;
        this.authorName = titleText;
        this.readingTime = subtitleText;
        this.title = priceText;
        this.tvExploreArticleTopic = dateText;
    }

}
