/*
 * Keeps a list and a text view of one card layout as public final fields, stored exactly as the
 * constructor receives them.
 */
package unnamed;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of the layout that ExploreActiveCardBinding binds, as its constructor hands them over.
 */
public abstract class ExploreActiveCardBindingBase extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final AppCompatTextView appCompatTextView;

    public ExploreActiveCardBindingBase(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView, AppCompatTextView appCompatTextView) {
        // The 0 means this binding observes no fields, and the Object cast picks the base
        // constructor that takes the component as Object.
        super((Object) bindingComponent, root, 0);
        this.recyclerView = recyclerView;
        this.appCompatTextView = appCompatTextView;
    }
}
