/*
 * Abstract binding that exposes the one ViewFlipper of the stateful widget layout; the inflate
 * method creates it through DataBindingUtil.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout_stateful_widget: viewFlipper.
 */
public abstract class YearlyProgressBindingBase extends ViewDataBinding {
    public final android.widget.ViewFlipper viewFlipper;

    public YearlyProgressBindingBase(DataBindingComponent bindingComponent, View root, android.widget.ViewFlipper viewFlipper) {
        super((Object) bindingComponent, root, 0);
        this.viewFlipper = viewFlipper;
    }

    public static YearlyProgressBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The generic result is cast to YearlyProgressBindingBase on return, so a binding of
        // another type for this layout throws ClassCastException here.
        return DataBindingUtil.inflate(inflater, ResourceIds.layout_stateful_widget, root, attachToRoot);
    }
}
