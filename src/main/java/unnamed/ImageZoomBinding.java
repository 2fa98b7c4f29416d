/*
 * Binds a layout with a frame container and a touch-zoom image view, storing both as final fields
 * after ViewDataBinding receives the binding component and root view.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmedex.section.widgets.imagezoom.ImageViewTouch;

public abstract class ImageZoomBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final ImageViewTouch imageView;

    public ImageZoomBinding(final DataBindingComponent bindingComponent, final View root, final FrameLayout container,
                            final ImageViewTouch imageView) {
        // The zero means no observable variables are registered for this binding.
        super((Object) bindingComponent, root, 0);
        this.container = container;
        this.imageView = imageView;
    }
}
