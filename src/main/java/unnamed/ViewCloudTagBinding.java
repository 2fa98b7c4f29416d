/*
 * Exposes the chip group of the view_cloud_tag layout as a typed field. The binding is created
 * either by inflating that layout or by attaching to a view that is already inflated, and the data
 * binding runtime passes the chip group into the constructor.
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
 * Binding of view_cloud_tag: the one view the code reads.
 */
public abstract class ViewCloudTagBinding extends ViewDataBinding {
    public final ChipGroup cgCloudTag;

    public ViewCloudTagBinding(DataBindingComponent bindingComponent, View root, ChipGroup cgCloudTag) {
        super((Object) bindingComponent, root, 0);
        this.cgCloudTag = cgCloudTag;
    }

    /**
     * With attachToRoot true, the inflated view is added to root as well as returned through the
     * binding.
     */
    public static ViewCloudTagBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, ResourceIds.view_cloud_tag, root, attachToRoot);
    }

    public static ViewCloudTagBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
