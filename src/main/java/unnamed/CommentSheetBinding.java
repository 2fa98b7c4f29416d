/*
 * Holds the report button of the community comment bottom sheet so callers can reach it directly;
 * the root and binding component go to ViewDataBinding.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binding for bottomsheet_community_comment: the report button.
 */
public abstract class CommentSheetBinding extends ViewDataBinding {
    public final MaterialButton report;

    public CommentSheetBinding(DataBindingComponent bindingComponent, View root, MaterialButton report) {
        // The 0 tells ViewDataBinding that this layout observes no local fields.
        super((Object) bindingComponent, root, 0);
        this.report = report;
    }
}
