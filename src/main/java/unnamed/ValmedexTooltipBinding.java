/*
 * Gives typed access to the tooltip layout's views: an icon, a background view and two parallel
 * arrangements. One arrangement is a horizontal container and the other a vertical container, and
 * each has its own title and content text. The binding writes no text itself. inflate has
 * DataBindingUtil inflate the layout and build the binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of view_tooltip: ivValmedexTooltipIcon, llValmedexTooltipHorizontalContainer, llValmedexTooltipVerticalContainer, horizontalTitle, verticalTitle, horizontalContent, verticalContent, tooltipBackground.
 */
public abstract class ValmedexTooltipBinding extends ViewDataBinding {
    public final android.widget.ImageView ivValmedexTooltipIcon;
    /**
     * The horizontal and vertical containers each pair with their own title and content fields
     * below. Text set on one pair does not appear in the other.
     */
    public final android.widget.LinearLayout llValmedexTooltipHorizontalContainer;
    public final android.widget.LinearLayout llValmedexTooltipVerticalContainer;
    public final android.widget.TextView horizontalTitle;
    public final android.widget.TextView verticalTitle;
    public final android.widget.TextView horizontalContent;
    public final android.widget.TextView verticalContent;
    /**
     * This field is typed as a plain View, so only View methods such as visibility or background
     * are reachable without a cast.
     */
    public final android.view.View tooltipBackground;

    /**
     * Arguments are stored in the order given. Several of them are TextView, so swapping
     * horizontalTitle and verticalTitle, for example, would still compile but would wire the wrong
     * views.
     */
    public ValmedexTooltipBinding(DataBindingComponent bindingComponent, View root, android.widget.ImageView ivValmedexTooltipIcon, android.widget.LinearLayout llValmedexTooltipHorizontalContainer, android.widget.LinearLayout llValmedexTooltipVerticalContainer, android.widget.TextView horizontalTitle, android.widget.TextView verticalTitle, android.widget.TextView horizontalContent, android.widget.TextView verticalContent, android.view.View tooltipBackground) {
        super((Object) bindingComponent, root, 0);
        this.ivValmedexTooltipIcon = ivValmedexTooltipIcon;
        this.llValmedexTooltipHorizontalContainer = llValmedexTooltipHorizontalContainer;
        this.llValmedexTooltipVerticalContainer = llValmedexTooltipVerticalContainer;
        this.horizontalTitle = horizontalTitle;
        this.verticalTitle = verticalTitle;
        this.horizontalContent = horizontalContent;
        this.verticalContent = verticalContent;
        this.tooltipBackground = tooltipBackground;
    }

    public static ValmedexTooltipBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, ResourceIds.view_tooltip, root, attachToRoot);
    }
}
