package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout_stateful_widget_empty: icon, subtitleText, titleText, button.
 */
public abstract class StatefulEmptyBinding extends ViewDataBinding {
    public final android.widget.ImageView icon;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView titleText;
    public final com.google.android.material.button.MaterialButton button;

    public StatefulEmptyBinding(DataBindingComponent bindingComponent, View root, android.widget.ImageView icon, android.widget.TextView subtitleText, android.widget.TextView titleText, com.google.android.material.button.MaterialButton button) {
        super((Object) bindingComponent, root, 0);
        this.icon = icon;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.button = button;
    }

    public static StatefulEmptyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, ResourceIds.layout_stateful_widget_empty, root, attachToRoot);
    }
}
