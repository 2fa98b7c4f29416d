/*
 * Data-binding holder for an item layout with two views, an image and a shaped image named as a
 * remove button. The constructor fixes both once, taking them in that order.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class PostImageItemBinding extends ViewDataBinding
{
    public final AppCompatImageView image;
    public final ShapeableImageView removeButton;

    public PostImageItemBinding(final DataBindingComponent dataBindingComponent, final View view, final AppCompatImageView image, final ShapeableImageView removeButton) {
        super((Object)dataBindingComponent, view, 0);
        this.image = image;
        this.removeButton = removeButton;
    }
}
