/*
 * Abstract binding for one slider page that keeps the page's ShapeableImageView in a final field.
 * A subclass supplies the dirty-flag methods that ViewDataBinding leaves abstract.
 */
package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding of one image slider page: its picture.
 */
public abstract class LayoutSlidePageBinding extends ViewDataBinding {
    public final ShapeableImageView slideImage;

    public LayoutSlidePageBinding(DataBindingComponent bindingComponent, View root, ShapeableImageView slideImage) {
        // No observed fields.
        super((Object) bindingComponent, root, 0);
        this.slideImage = slideImage;
    }
}
