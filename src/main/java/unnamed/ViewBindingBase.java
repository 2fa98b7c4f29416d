/*
 * Keeps the mood check-in item's icon, container and label in final fields set by the constructor.
 * The 0 passed to ViewDataBinding means no observable fields are tracked, so these views change
 * only through the fields.
 */
package unnamed;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.valmedex.section.widgets.RoundedCornerLayout;

/**
 * Binding of view_check_in_mood: the mood icon and label of an answered check-in.
 */
public abstract class ViewBindingBase extends ViewDataBinding {
    public final AppCompatImageView ivCheckInMoodItemIcon;
    public final RoundedCornerLayout checkInMoodItemContainer;
    public final AppCompatTextView tvCheckInMoodItemLabel;

    /**
     * Each parameter has a distinct type, so a call that passes the views out of order does not
     * compile.
     */
    public ViewBindingBase(DataBindingComponent bindingComponent, View root, AppCompatImageView ivCheckInMoodItemIcon, RoundedCornerLayout checkInMoodItemContainer, AppCompatTextView tvCheckInMoodItemLabel) {
        // No observed fields.
        super((Object) bindingComponent, root, 0);
        this.ivCheckInMoodItemIcon = ivCheckInMoodItemIcon;
        this.checkInMoodItemContainer = checkInMoodItemContainer;
        this.tvCheckInMoodItemLabel = tvCheckInMoodItemLabel;
    }
}
