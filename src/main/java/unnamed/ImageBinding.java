/*
 * An abstract data-binding class that exposes a ShapeableImageView passed in at construction.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ImageBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;
    public final ShapeableImageView imageView;
    public ImageBinding(DataBindingComponent component, View view,
                        ShapeableImageView imageView) {
        // The component goes to ViewDataBinding as a plain Object, with 0 as the third argument.
        super((Object) component, view, 0);
        this.imageView = imageView;
    }
}
