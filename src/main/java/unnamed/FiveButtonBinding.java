/*
 * Data binding base class for a layout with five buttons and three constraint layouts. The
 * constructor stores each view that the generated binder passes in as a public final field.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class FiveButtonBinding extends ViewDataBinding {
    public final ConstraintLayout bottomLayout;
    public final ConstraintLayout contentLayout;
    public final MaterialButton fifthButton;
    public final MaterialButton firstButton;
    public final MaterialButton fourthButton;
    public final MaterialButton secondButton;
    public final ConstraintLayout footerLayout;
    public final MaterialButton thirdButton;

    /**
     * Arguments come in a fixed order: the five buttons from first to fifth, then the content,
     * footer and bottom layouts. This is not the field order above, and same-typed arguments
     * passed in the wrong order still compile.
     */
    public FiveButtonBinding(DataBindingComponent component, View view, MaterialButton materialButton, MaterialButton materialButton2, MaterialButton materialButton3, MaterialButton materialButton4, MaterialButton materialButton5, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3) {
        // Zero observable local fields, so no bound variable triggers a rebind.
        super((Object) component, view, 0);
        this.firstButton = materialButton;
        this.secondButton = materialButton2;
        this.thirdButton = materialButton3;
        this.fourthButton = materialButton4;
        this.fifthButton = materialButton5;
        this.contentLayout = constraintLayout;
        this.footerLayout = constraintLayout2;
        this.bottomLayout = constraintLayout3;
    }
}
