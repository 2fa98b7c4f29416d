/*
 * Data-binding holder for a layout with an action button, a seek bar and a label inside a
 * constraint container. The constructor stores the four views it is handed, in argument order, in
 * final public fields that never change afterwards.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ActionBarBinding extends ViewDataBinding {
    public final MaterialButton actionButton;
    public final ConstraintLayout container;
    public final AppCompatSeekBar seekBar;
    public final AppCompatTextView label;

    public ActionBarBinding(DataBindingComponent dataBindingComponent, View view,
            MaterialButton materialButton, ConstraintLayout constraintLayout,
            AppCompatSeekBar appCompatSeekBar, AppCompatTextView appCompatTextView) {
        // Zero is the local observable field count given to ViewDataBinding, so this binding
        // tracks no observable fields of its own.
        super((Object) dataBindingComponent, view, 0);
        this.actionButton = materialButton;
        this.container = constraintLayout;
        this.seekBar = appCompatSeekBar;
        this.label = appCompatTextView;
    }
}
