/*
 * Keeps the report layout's container and button as final fields that the constructor sets once.
 */
package unnamed;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;

/**
 * The views of the layout that ReportButtonBinding binds, as its constructor hands them over.
 */
public abstract class ReportBindingBase extends ViewDataBinding {
    public final ConstraintLayout constraintLayout;
    public final MaterialButton materialButton;

    /**
     * Unlike the other bindings here, the root comes first and the component third, so callers
     * must pass the arguments in this order.
     */
    public ReportBindingBase(View root, ConstraintLayout constraintLayout, DataBindingComponent bindingComponent, MaterialButton materialButton) {
        super((Object) bindingComponent, root, 0);
        this.constraintLayout = constraintLayout;
        this.materialButton = materialButton;
    }
}
