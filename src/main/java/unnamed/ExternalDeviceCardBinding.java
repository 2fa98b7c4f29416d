/*
 * Holds the button, two text views and icon of an external device card as public final fields, and
 * inflates that layout through DataBindingUtil.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of view_external_device_card: bExternalDeviceButton, tvExternalDeviceTitle, tvExternalDeviceDescription, ivExternalDeviceIcon.
 */
public abstract class ExternalDeviceCardBinding extends ViewDataBinding {
    public final com.google.android.material.button.MaterialButton bExternalDeviceButton;
    public final android.widget.TextView tvExternalDeviceTitle;
    public final android.widget.TextView tvExternalDeviceDescription;
    public final android.widget.ImageView ivExternalDeviceIcon;

    public ExternalDeviceCardBinding(DataBindingComponent bindingComponent, View root, com.google.android.material.button.MaterialButton bExternalDeviceButton, android.widget.TextView tvExternalDeviceTitle, android.widget.TextView tvExternalDeviceDescription, android.widget.ImageView ivExternalDeviceIcon) {
        // The 0 tells ViewDataBinding that there are no observed local fields to track.
        super((Object) bindingComponent, root, 0);
        this.bExternalDeviceButton = bExternalDeviceButton;
        this.tvExternalDeviceTitle = tvExternalDeviceTitle;
        this.tvExternalDeviceDescription = tvExternalDeviceDescription;
        this.ivExternalDeviceIcon = ivExternalDeviceIcon;
    }

    /**
     * When attachToRoot is true, the inflated view is added to root; when root is null, no parent
     * layout params are applied.
     */
    public static ExternalDeviceCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate returns the binding typed by the assignment, so the layout id
        // must be the one whose binding is this class.
        return DataBindingUtil.inflate(inflater, ResourceIds.view_external_device_card, root, attachToRoot);
    }
}
