/*
 * Typed handle on the third mood check-in step, giving access to the nested binding of its content
 * block.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the third mood check-in step (layout_mood_check_in_3): its included content block.
 */
public abstract class MoodCheckInThirdBinding extends ViewDataBinding {

    @NonNull
    public final MoodCheckInContentBinding content;

    public MoodCheckInThirdBinding(DataBindingComponent _bindingComponent, View _root,
                                   MoodCheckInContentBinding content) {
        // One observed field: the nested content binding.
        super((Object) _bindingComponent, _root, 1);
        this.content = content;
    }
}
