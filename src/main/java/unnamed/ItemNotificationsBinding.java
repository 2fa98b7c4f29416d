/*
 * Abstract data-binding class holding six views of one layout as public final fields, each
 * assigned once in the constructor.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ItemNotificationsBinding extends ViewDataBinding {
    public final ShapeableImageView avatarImage;
    public final MaterialTextView captionText;
    public final ShapeableImageView thumbnailImage;
    public final ConstraintLayout contentLayout;
    public final MaterialTextView subtitleText;
    public final MaterialTextView titleText;

    /**
     * The argument order is avatar, title, content layout, thumbnail, subtitle, caption. The two
     * image views and the three text views share types, so swapping them compiles but binds the
     * wrong view.
     */
    public ItemNotificationsBinding(DataBindingComponent dataBindingComponent, View view, ShapeableImageView shapeableImageView, MaterialTextView materialTextView, ConstraintLayout constraintLayout, ShapeableImageView shapeableImageView2, MaterialTextView materialTextView2, MaterialTextView materialTextView3) {
        // A local field count of 0 means the superclass watches no observable fields for this
        // binding.
        super((Object) dataBindingComponent, view, 0);
        this.avatarImage = shapeableImageView;
        this.titleText = materialTextView;
        this.contentLayout = constraintLayout;
        this.thumbnailImage = shapeableImageView2;
        this.subtitleText = materialTextView2;
        this.captionText = materialTextView3;
    }
}
