/*
 * Keeps the six views of its layout as public final fields, assigned once in the constructor and
 * read directly by the subclass and by callers. Zero observed local fields go to ViewDataBinding,
 * so no change here triggers a rebind.
 */
package unnamed;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.valmedex.section.widgets.InputLayout;

/**
 * The views of the layout that SurveyBinding binds, as its constructor hands them over.
 */
public abstract class SsoBinding extends ViewDataBinding {
    public final AppCompatImageButton imageButton;
    public final MaterialButton button;
    public final ConstraintLayout layout;
    public final InputLayout inputLayout;
    public final AppCompatTextView textView;
    public final AppCompatTextView textView2;

    /**
     * The two AppCompatTextView arguments come last and are stored by position, so swapping them
     * compiles but swaps the fields.
     */
    public SsoBinding(DataBindingComponent bindingComponent, View root, AppCompatImageButton imageButton, MaterialButton button, ConstraintLayout layout, InputLayout inputLayout, AppCompatTextView textView, AppCompatTextView textView2) {
        super((Object) bindingComponent, root, 0);
        this.imageButton = imageButton;
        this.button = button;
        this.layout = layout;
        this.inputLayout = inputLayout;
        this.textView = textView;
        this.textView2 = textView2;
    }
}
