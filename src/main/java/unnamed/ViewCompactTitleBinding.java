/*
 * Holds the description text, the title text and a material button of view_compact_title as final
 * fields. It inflates that layout through the data binding runtime, so the returned object already
 * has them filled.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of view_compact_title: description, btnValmedexCompactCta, title.
 */
public abstract class ViewCompactTitleBinding extends ViewDataBinding {
    public final android.widget.TextView description;
    public final com.google.android.material.button.MaterialButton btnValmedexCompactCta;
    public final android.widget.TextView title;

    public ViewCompactTitleBinding(DataBindingComponent bindingComponent, View root, android.widget.TextView description, com.google.android.material.button.MaterialButton btnValmedexCompactCta, android.widget.TextView title) {
        // The 0 tells the base class there are no observable fields to watch.
        super((Object) bindingComponent, root, 0);
        this.description = description;
        this.btnValmedexCompactCta = btnValmedexCompactCta;
        this.title = title;
    }

    /**
     * The generated binding type is inferred from the declared return type.
     */
    public static ViewCompactTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, ResourceIds.view_compact_title, root, attachToRoot);
    }
}
