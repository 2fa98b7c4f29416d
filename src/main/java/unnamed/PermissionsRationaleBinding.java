/*
 * Data-binding class for the permissions rationale dialog layout, holding its four views as final
 * fields. inflate hands the work to DataBindingUtil, which returns the generated binding for that
 * layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of dialog_permissions_rationale: container, titleText, rationaleText, btnPermissionsRationaleCta.
 */
public abstract class PermissionsRationaleBinding extends ViewDataBinding {
    public final android.widget.FrameLayout container;
    public final android.widget.TextView titleText;
    public final android.widget.TextView rationaleText;
    public final com.google.android.material.button.MaterialButton btnPermissionsRationaleCta;

    public PermissionsRationaleBinding(DataBindingComponent bindingComponent, View root, android.widget.FrameLayout container, android.widget.TextView titleText, android.widget.TextView rationaleText, com.google.android.material.button.MaterialButton btnPermissionsRationaleCta) {
        // The 0 is the number of local observable fields this binding tracks. With none, no
        // observable change triggers a rebind.
        super((Object) bindingComponent, root, 0);
        this.container = container;
        this.titleText = titleText;
        this.rationaleText = rationaleText;
        this.btnPermissionsRationaleCta = btnPermissionsRationaleCta;
    }

    /**
     * When attachToRoot is true the inflated view is added to root; when it is false, root only
     * supplies layout params.
     */
    public static PermissionsRationaleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, ResourceIds.dialog_permissions_rationale, root, attachToRoot);
    }
}
