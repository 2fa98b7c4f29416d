/*
 * Exposes the selection group layout's views: a LinearLayout that holds the choices and two
 * MaterialButton references for continuing. Callers reach these views through the final fields
 * after inflate, which has DataBindingUtil inflate the layout and create the binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of view_selection_group: selectionContainer, btnValmedexSelectionGroupContinue, continueButton.
 */
public abstract class ValmedexSelectionGroupBinding extends ViewDataBinding {
    public final android.widget.LinearLayout selectionContainer;
    /**
     * The two buttons are separate references passed in independently. Code that changes one
     * button's text or listener does not affect the other.
     */
    public final com.google.android.material.button.MaterialButton btnValmedexSelectionGroupContinue;
    public final com.google.android.material.button.MaterialButton continueButton;

    /**
     * With zero local fields nothing in this layout is observed, and the three view references
     * stay fixed for the binding's life.
     */
    public ValmedexSelectionGroupBinding(DataBindingComponent bindingComponent, View root, android.widget.LinearLayout selectionContainer, com.google.android.material.button.MaterialButton btnValmedexSelectionGroupContinue, com.google.android.material.button.MaterialButton continueButton) {
        super((Object) bindingComponent, root, 0);
        this.selectionContainer = selectionContainer;
        this.btnValmedexSelectionGroupContinue = btnValmedexSelectionGroupContinue;
        this.continueButton = continueButton;
    }

    public static ValmedexSelectionGroupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, ResourceIds.view_selection_group, root, attachToRoot);
    }
}
