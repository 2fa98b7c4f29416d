/*
 * Holds the view references of a layout made of a root ConstraintLayout, three nested step
 * bindings, a ViewFlipper and a ValmedexProgressSteps widget. The constructor hands in each
 * reference once, and each is kept in a final field, so the bound views cannot be swapped
 * afterwards.
 */
package unnamed;

import android.view.View;
import android.widget.ViewFlipper;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmedex.section.widgets.custom.valmedex_progress.ValmedexProgressSteps;

public abstract class ActivityProgressBinding extends ViewDataBinding {
    public final FirstStepBinding firstBinding;
    public final ValmedexProgressSteps progressSteps;
    public final ThirdStepBinding thirdBinding;
    public final ViewFlipper viewFlipper;
    public final ConstraintLayout root;
    public final SecondStepBinding secondBinding;

    public ActivityProgressBinding(DataBindingComponent dataBindingComponent, View view, ConstraintLayout constraintLayout, FirstStepBinding firstStepBinding, SecondStepBinding secondStepBinding, ThirdStepBinding thirdStepBinding, ValmedexProgressSteps valmedexProgressSteps, ViewFlipper viewFlipper) {
        // The 3 is the base ViewDataBinding's count of local observable fields that this binding
        // tracks.
        super((Object) dataBindingComponent, view, 3);
        this.root = constraintLayout;
        this.firstBinding = firstStepBinding;
        this.secondBinding = secondStepBinding;
        this.thirdBinding = thirdStepBinding;
        this.progressSteps = valmedexProgressSteps;
        this.viewFlipper = viewFlipper;
    }
}
