/*
 * Abstract binding for the empty-state text layout that exposes its AppCompatTextView. It offers
 * static inflate and bind helpers built on DataBindingUtil.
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
 * Binding of layout_cloud_tag_search_empty: the one view the code reads.
 */
public abstract class LayoutTextEmptyStateBinding extends ViewDataBinding {
    public final AppCompatTextView textView;

    public LayoutTextEmptyStateBinding(DataBindingComponent bindingComponent, View root, AppCompatTextView textView) {
        super((Object) bindingComponent, root, 0);
        this.textView = textView;
    }

    /**
     * The generic result of DataBindingUtil.inflate is taken as this type, so
     * layout_cloud_tag_search_empty must be bound by a subclass of this class. With attachToRoot
     * true, the inflated view is added to root.
     */
    public static LayoutTextEmptyStateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, ResourceIds.layout_cloud_tag_search_empty, root, attachToRoot);
    }

    public static LayoutTextEmptyStateBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
