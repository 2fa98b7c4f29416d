/*
 * Holds the confirm step's cover image and its two buttons as public final fields, filled from the
 * constructor arguments that ChangeEmailConfirmStepBindingImpl passes up.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Confirm step of the change email flow (layout_change_email_confirm_step): cover image, open
 * inbox and later.
 */
public abstract class ChangeEmailConfirmStepBinding extends ViewDataBinding {

    public final MaterialButton btnChangeEmailConfirmInbox;
    public final MaterialButton btnChangeEmailConfirmLater;
    public final AppCompatImageView ivChangeEmailConfirmCover;

    public ChangeEmailConfirmStepBinding(DataBindingComponent bindingComponent, View root, MaterialButton btnChangeEmailConfirmInbox, MaterialButton btnChangeEmailConfirmLater, AppCompatImageView ivChangeEmailConfirmCover) {
        // The 0 tells ViewDataBinding that this layout has no observable fields, so no field
        // listeners are created.
        super((Object) bindingComponent, root, 0);
        this.btnChangeEmailConfirmInbox = btnChangeEmailConfirmInbox;
        this.btnChangeEmailConfirmLater = btnChangeEmailConfirmLater;
        this.ivChangeEmailConfirmCover = ivChangeEmailConfirmCover;
    }
}
