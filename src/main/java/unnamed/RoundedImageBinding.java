/*
 * Declares an abstract data binding that holds a rounded container and the image inside it. Static
 * helpers either inflate its layout or bind a view that was already inflated from it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmedex.section.widgets.RoundedCornerLayout;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class RoundedImageBinding extends ViewDataBinding {

    public static final int defaultFlag;

    static {
        defaultFlag = 0;
    }

    public final ShapeableImageView imageView;
    public final RoundedCornerLayout roundedLayout;

    public RoundedImageBinding(View root, DataBindingComponent component, RoundedCornerLayout roundedCornerLayout, ShapeableImageView shapeableImageView) {
        // Passes zero local observable fields, so the base class tracks none.
        super((Object) component, root, 0);
        this.imageView = shapeableImageView;
        this.roundedLayout = roundedCornerLayout;
    }

    public static RoundedImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates view_mindfulness_rest_card and returns the binding created for it; the view is
        // attached to root only when attachToRoot is true.
        return DataBindingUtil.inflate(inflater, com.valmedex.R.layout.view_mindfulness_rest_card, root, attachToRoot);
    }

    public static RoundedImageBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
