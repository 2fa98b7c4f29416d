/*
 * Typed handle on the second mood check-in step, exposing its selection group, which the generated
 * subclass passes in.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmedex.section.widgets.custom.valmedex_selection_group.ValmedexSelectionGroup;

/**
 * Binding of the second mood check-in step (layout_mood_check_in_2): one selection group.
 */
public abstract class MoodCheckInSecondBinding extends ViewDataBinding {

    @NonNull
    public final ValmedexSelectionGroup selectionGroup;

    public MoodCheckInSecondBinding(DataBindingComponent _bindingComponent, View _root,
                                    ValmedexSelectionGroup selectionGroup) {
        // No observed fields: the selection group is a plain custom view.
        super((Object) _bindingComponent, _root, 0);
        this.selectionGroup = selectionGroup;
    }
}
