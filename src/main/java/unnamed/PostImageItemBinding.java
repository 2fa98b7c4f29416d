package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Holds the two image views of one inflated layout, each set once in the constructor.
 */
public abstract class PostImageItemBinding extends ViewDataBinding
{
    public final AppCompatImageView imageView;
    public final ShapeableImageView roundedImage;

    public PostImageItemBinding(final DataBindingComponent dataBindingComponent, final View view, final AppCompatImageView imageView, final ShapeableImageView roundedImage) {
        // The 0 tells ViewDataBinding that no local fields are observed.
        super((Object)dataBindingComponent, view, 0);
        this.imageView = imageView;
        this.roundedImage = roundedImage;
    }
}
