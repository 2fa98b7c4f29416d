/*
 * Abstract data binding that keeps final references to a layout's root frame, content area, list,
 * action button and toolbar.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmedex.section.widgets.CenteredToolbar;
import com.google.android.material.button.MaterialButton;

public abstract class RecyclerToolbarBinding2 extends ViewDataBinding {

    public final FrameLayout rootLayout;
    public final ConstraintLayout contentLayout;
    public final RecyclerView recyclerView;
    public final MaterialButton actionButton;
    public final CenteredToolbar toolbar;

    /**
     * Views are stored exactly as passed, in parameter order, and none is checked for null.
     */
    public RecyclerToolbarBinding2(DataBindingComponent _bindingComponent, View _root, FrameLayout rootLayout,
            ConstraintLayout contentLayout, RecyclerView recyclerView, MaterialButton actionButton,
            CenteredToolbar toolbar) {
        // The last argument, 0, tells ViewDataBinding that this binding observes no local fields.
        super((Object) _bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.actionButton = actionButton;
        this.toolbar = toolbar;
    }

}
