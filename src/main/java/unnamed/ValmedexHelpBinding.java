/*
 * Keeps the help section's contact text, title text and container as final fields set once by the
 * constructor, and inflate builds it from the view_help layout through DataBindingUtil.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of view_help: tvHelpContact, tvHelpTitle, clValmedexHelpContainer.
 */
public abstract class ValmedexHelpBinding extends ViewDataBinding {
    public final android.widget.TextView tvHelpContact;
    public final android.widget.TextView tvHelpTitle;
    public final androidx.constraintlayout.widget.ConstraintLayout clValmedexHelpContainer;

    /**
     * Zero is the count of observable fields, so this binding tracks no field changes.
     */
    public ValmedexHelpBinding(DataBindingComponent bindingComponent, View root, android.widget.TextView tvHelpContact, android.widget.TextView tvHelpTitle, androidx.constraintlayout.widget.ConstraintLayout clValmedexHelpContainer) {
        super((Object) bindingComponent, root, 0);
        this.tvHelpContact = tvHelpContact;
        this.tvHelpTitle = tvHelpTitle;
        this.clValmedexHelpContainer = clValmedexHelpContainer;
    }

    /**
     * Root may be given with attachToRoot false to get its layout parameters without adding the
     * view to it.
     */
    public static ValmedexHelpBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, ResourceIds.view_help, root, attachToRoot);
    }
}
