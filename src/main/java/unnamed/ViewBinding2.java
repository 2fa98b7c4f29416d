/*
 * The constructor stores the three buttons and the container in final fields and passes 0 as the
 * observed-field count, so nothing is refreshed from observables.
 */
package unnamed;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;

/**
 * The views of the layout that ExitMediaBinding binds, as its constructor hands them over.
 */
public abstract class ViewBinding2 extends ViewDataBinding {
    public final MaterialButton continueButton;
    public final MaterialButton doneButton;
    public final MaterialButton leaveButton;
    public final ConstraintLayout layout;

    /**
     * The buttons come in continue, done, leave order, then the layout. Swapping two arguments of
     * the same type compiles but mixes up the fields.
     */
    public ViewBinding2(DataBindingComponent bindingComponent, View root, MaterialButton continueButton, MaterialButton doneButton, MaterialButton leaveButton, ConstraintLayout layout) {
        super((Object) bindingComponent, root, 0);
        this.continueButton = continueButton;
        this.doneButton = doneButton;
        this.leaveButton = leaveButton;
        this.layout = layout;
    }
}
