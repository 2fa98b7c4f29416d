/*
 * Holds the one text view of the cloud tag search error layout and builds instances through
 * DataBindingUtil, either by inflating that layout or by binding an already inflated view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Binding of layout_cloud_tag_search_error: the one view the code reads.
 */
public abstract class ErrorTextBinding extends ViewDataBinding {
    public final AppCompatTextView textView;

    public ErrorTextBinding(DataBindingComponent bindingComponent, View root, AppCompatTextView textView) {
        // A local field count of zero means the binding observes nothing.
        super((Object) bindingComponent, root, 0);
        this.textView = textView;
    }

    public static ErrorTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The result type is inferred from the return type, so this layout must map to an
        // ErrorTextBinding.
        return DataBindingUtil.inflate(inflater, ResourceIds.layout_cloud_tag_search_error, root, attachToRoot);
    }

    public static ErrorTextBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
