/*
 * Abstract data binding base for a header card. It holds a ConstraintLayout root, two image views
 * and a title text view, and leaves the binding logic to subclasses.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ViewFitnessHeaderCardBinding extends ViewDataBinding {
    /**
     * Always 0, since the static initializer assigns it once and the field is final.
     */
    public static final int DEFAULT_ID;
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView startImage;
    public final AppCompatImageView endImage;
    public final AppCompatTextView titleText;

    static {
        DEFAULT_ID = 0;
    }

    public ViewFitnessHeaderCardBinding(
        DataBindingComponent component,
        View root,
        ConstraintLayout rootLayout,
        AppCompatImageView startImage,
        AppCompatImageView endImage,
        AppCompatTextView titleText
    ) {
        // The third argument tells ViewDataBinding that this binding observes no local fields.
        super((Object) component, root, 0);
        // The view references are stored exactly as the caller passes them.
        this.rootLayout = rootLayout;
        this.startImage = startImage;
        this.endImage = endImage;
        this.titleText = titleText;
    }
}
