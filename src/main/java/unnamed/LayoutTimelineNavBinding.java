/*
 * Abstract binding for the timeline navigation layout: two ShapeableImageView options at the sides
 * and a TextView in the centre, stored as final fields. The static inflate builds the layout
 * through DataBindingUtil and returns the result as this binding type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout_timeline_nav: sivTimelineNavLeftOption, sivTimelineNavRightOption, tvTimelineNavCenterOption.
 */
public abstract class LayoutTimelineNavBinding extends ViewDataBinding {
    public final com.google.android.material.imageview.ShapeableImageView sivTimelineNavLeftOption;
    public final com.google.android.material.imageview.ShapeableImageView sivTimelineNavRightOption;
    public final android.widget.TextView tvTimelineNavCenterOption;

    public LayoutTimelineNavBinding(DataBindingComponent bindingComponent, View root, com.google.android.material.imageview.ShapeableImageView sivTimelineNavLeftOption, com.google.android.material.imageview.ShapeableImageView sivTimelineNavRightOption, android.widget.TextView tvTimelineNavCenterOption) {
        // The 0 registers no observable fields for this layout.
        super((Object) bindingComponent, root, 0);
        this.sivTimelineNavLeftOption = sivTimelineNavLeftOption;
        this.sivTimelineNavRightOption = sivTimelineNavRightOption;
        this.tvTimelineNavCenterOption = tvTimelineNavCenterOption;
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters, and the caller must add
     * the binding's root view itself.
     */
    public static LayoutTimelineNavBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, ResourceIds.layout_timeline_nav, root, attachToRoot);
    }
}
