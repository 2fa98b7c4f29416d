/*
 * Holds the cloud tag layout's chip group as a final field for callers that fill it with chips.
 * inflate and bind both delegate to DataBindingUtil, which returns the binding registered for that
 * layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;

/**
 * Binding of view_search_cloud_tag: the one view the code reads.
 */
public abstract class SearchCloudTagBinding extends ViewDataBinding {
    public final ChipGroup cgCloudTag;

    public SearchCloudTagBinding(DataBindingComponent bindingComponent, View root, ChipGroup cgCloudTag) {
        // The 0 is the number of observable local fields, so no field is registered to trigger a
        // rebind.
        super((Object) bindingComponent, root, 0);
        this.cgCloudTag = cgCloudTag;
    }

    public static SearchCloudTagBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, ResourceIds.view_search_cloud_tag, root, attachToRoot);
    }

    public static SearchCloudTagBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
