package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of view_section_mindfulness_check_in: the request card, the answered mood, and the
 * suggested exercises under their title.
 */
public abstract class MindfulnessCheckInBinding extends ViewDataBinding {
    public final ViewCheckInRequestBinding layoutCheckInRequestItem;
    public final ViewBindingBase layoutCheckInMoodItem;
    public final ConstraintLayout clCheckInTitleContainer;
    public final LinearLayout llCheckInCardItems;

    public MindfulnessCheckInBinding(DataBindingComponent bindingComponent, View root, ViewCheckInRequestBinding layoutCheckInRequestItem, ViewBindingBase layoutCheckInMoodItem, ConstraintLayout clCheckInTitleContainer, LinearLayout llCheckInCardItems) {
        // Two observed fields: the included request and mood cards.
        super((Object) bindingComponent, root, 2);
        this.layoutCheckInRequestItem = layoutCheckInRequestItem;
        this.layoutCheckInMoodItem = layoutCheckInMoodItem;
        this.clCheckInTitleContainer = clCheckInTitleContainer;
        this.llCheckInCardItems = llCheckInCardItems;
    }
}
