/*
 * Abstract data binding that holds references to a layout's root ConstraintLayout, its
 * AspectRatioImageView and its title text view. Subclasses supply the actual binding behaviour.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmedex.section.widgets.AspectRatioImageView;

public abstract class AspectRatioImageBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final AspectRatioImageView image;
    public final ConstraintLayout root;
    public final AppCompatTextView title;

    static {
        DEFAULT_VALUE = 0;
    }

    public AspectRatioImageBinding(DataBindingComponent dataBindingComponent, View view, ConstraintLayout constraintLayout, AspectRatioImageView aspectRatioImageView, AppCompatTextView appCompatTextView) {
        // Passing 0 as the local field count tells ViewDataBinding that this binding observes no
        // fields.
        super((Object) dataBindingComponent, view, 0);
        this.root = constraintLayout;
        this.image = aspectRatioImageView;
        this.title = appCompatTextView;
    }
}
