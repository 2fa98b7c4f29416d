/*
 * Holds the bar and the label of the step progress view as final fields, and inflates
 * view_progress into a binding through DataBindingUtil.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Binding of the step progress view: the bar and its "n of m" label.
 */
public abstract class ProgressViewBinding extends ViewDataBinding {
    public final LinearProgressIndicator pbProgress;
    public final AppCompatTextView tvProgressLabel;

    public ProgressViewBinding(DataBindingComponent bindingComponent, View root, LinearProgressIndicator pbProgress, AppCompatTextView tvProgressLabel) {
        // No observed fields.
        super((Object) bindingComponent, root, 0);
        this.pbProgress = pbProgress;
        this.tvProgressLabel = tvProgressLabel;
    }

    /**
     * attachToRoot true adds the inflated view to root, while false only uses root for layout
     * parameters. The returned binding is cast to ProgressViewBinding at this call.
     */
    public static ProgressViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, ResourceIds.view_progress, root, attachToRoot);
    }
}
