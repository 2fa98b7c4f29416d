/*
 * Base binding for the restart media dialog, holding its two buttons and container as final fields
 * set by the subclass constructor.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binding of dialog_restart_media: the full-screen container and the continue and restart buttons.
 */
public abstract class DialogRestartMediaBinding extends ViewDataBinding {
    public final MaterialButton btnRestartMediaContinue;
    public final MaterialButton btnRestartMediaRestart;
    public final View container;

    /**
     * The buttons come before the container in the parameter list.
     */
    public DialogRestartMediaBinding(DataBindingComponent dataBindingComponent, View view, MaterialButton btnRestartMediaContinue,
            MaterialButton btnRestartMediaRestart, View container) {
        // Zero observed fields, since nothing in the layout is bound to observable data.
        super((Object) dataBindingComponent, view, 0);
        this.btnRestartMediaContinue = btnRestartMediaContinue;
        this.btnRestartMediaRestart = btnRestartMediaRestart;
        this.container = container;
    }
}
