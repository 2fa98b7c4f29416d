/*
 * Holds final references to the five views of one inflated layout (a button, a container, a seek
 * bar and two text views). It passes the binding component and root view to ViewDataBinding,
 * declaring zero observable local fields.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ItemDialogBinding extends ViewDataBinding {

    @NonNull

    public final MaterialButton         button;

    @NonNull

    public final ConstraintLayout       container;

    @NonNull

    public final AppCompatSeekBar       seekBar;

    @NonNull

    public final AppCompatTextView      valueText;

    @NonNull

    public final AppCompatTextView      titleText;

    /**
     * titleText and valueText share a type and come last in the parameter list, titleText first.
     * Swapping the two arguments still compiles but binds each text view to the other's field.
     */
    public ItemDialogBinding(DataBindingComponent _bindingComponent, View _root,
                                    MaterialButton button, ConstraintLayout container, AppCompatSeekBar seekBar,
                                    AppCompatTextView titleText, AppCompatTextView valueText) {
        super((Object) _bindingComponent, _root, 0);

        this.button = button;
        this.container = container;
        this.seekBar = seekBar;
        this.titleText = titleText;
        this.valueText = valueText;
    }
}
