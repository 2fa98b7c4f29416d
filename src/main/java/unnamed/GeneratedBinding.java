/*
 * Holds final references to the views of a post item layout, passed in by a subclass, so an
 * adapter can fill the avatar, header, image area and three text labels without lookups. The base
 * constructor gets 0 observed fields.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding of a community post item: the author's avatar (with its placeholder and badge), the
 * header, the single image or the image list, and three text labels.
 */
public abstract class GeneratedBinding extends ViewDataBinding {
    public final ShapeableImageView avatar;
    public final FrameLayout avatarContainer;
    public final MaterialTextView avatarPlaceholder;
    public final AppCompatImageView badge;
    public final ConstraintLayout header;
    /**
     * image and images are separate views; which one shows a post's pictures is decided outside
     * this class.
     */
    public final ShapeableImageView image;
    public final RecyclerView images;
    public final MaterialTextView firstLabel;
    public final MaterialTextView secondLabel;
    public final MaterialTextView thirdLabel;

    /**
     * Several parameters share a type: two ShapeableImageViews and four MaterialTextViews. The
     * compiler therefore cannot catch arguments passed in the wrong order, and each one lands in
     * the field of the same name.
     */
    public GeneratedBinding(DataBindingComponent bindingComponent, View view, ShapeableImageView avatar,
            FrameLayout avatarContainer, MaterialTextView avatarPlaceholder, AppCompatImageView badge,
            ConstraintLayout header, ShapeableImageView image, RecyclerView images, MaterialTextView firstLabel,
            MaterialTextView secondLabel, MaterialTextView thirdLabel) {
        super((Object) bindingComponent, view, 0);
        this.avatar = avatar;
        this.avatarContainer = avatarContainer;
        this.avatarPlaceholder = avatarPlaceholder;
        this.badge = badge;
        this.header = header;
        this.image = image;
        this.images = images;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
    }
}
