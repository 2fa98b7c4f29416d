/*
 * Data-binding holder that exposes an image view and its constraint container, both stored once
 * from the constructor.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ImageCardBinding extends ViewDataBinding {
    public final AppCompatImageView imageView;
    public final ConstraintLayout container;

    public ImageCardBinding(DataBindingComponent dataBindingComponent, View view,
            AppCompatImageView appCompatImageView, ConstraintLayout constraintLayout) {
        // The zero passed up means this binding tracks no observable fields of its own.
        super((Object) dataBindingComponent, view, 0);
        this.imageView = appCompatImageView;
        this.container = constraintLayout;
    }
}
