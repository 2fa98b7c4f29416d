package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmedex.section.widgets.InputLayout;
import com.valmedex.section.widgets.custom.valmedex_help.ValmedexHelp;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class HelpFormBinding extends ViewDataBinding {

    public final AppCompatImageButton backButton;

    public final ConstraintLayout rootLayout;

    public final InputLayout firstInput;

    public final InputLayout secondInput;

    public final ValmedexHelp helpView;

    public final MaterialButton submitButton;

    public final InputLayout thirdInput;

    public final LinearProgressIndicator progressIndicator;

    public final AppCompatTextView titleView;

    /**
     * Parameters follow the generated order, not the field order. The three InputLayout arguments
     * are interchangeable to the compiler, so swapping them binds the wrong views silently.
     */
    public HelpFormBinding(
            DataBindingComponent _bindingComponent,
            View _root,
            AppCompatImageButton backButton,
            MaterialButton submitButton,
            ConstraintLayout rootLayout,
            LinearProgressIndicator progressIndicator,
            InputLayout firstInput,
            InputLayout secondInput,
            InputLayout thirdInput,
            AppCompatTextView titleView,
            ValmedexHelp helpView
    ) {
        // A localFieldCount of 0 means this binding reserves no observed-field slots.
        super((Object) _bindingComponent, _root, 0);
        this.backButton = backButton;
        this.submitButton = submitButton;
        this.rootLayout = rootLayout;
        this.progressIndicator = progressIndicator;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.titleView = titleView;
        this.helpView = helpView;
    }
}
