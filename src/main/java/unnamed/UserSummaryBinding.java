/*
 * Holds the summary TextView as a final field and inflates the view_user_summary layout through
 * DataBindingUtil, which returns the binding for that layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the user summary that the ValmedexTest experiment shows: a single summary text.
 */
public abstract class UserSummaryBinding extends ViewDataBinding {
    public final TextView summaryText;

    public UserSummaryBinding(DataBindingComponent dataBindingComponent, View view, TextView summaryText) {
        super((Object) dataBindingComponent, view, 0);
        this.summaryText = summaryText;
    }

    /**
     * With attachToRoot true the inflated view is added to root; with false, root only supplies
     * layout parameters.
     */
    public static UserSummaryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, ResourceIds.view_user_summary, root, attachToRoot);
    }
}
