/*
 * Data binding base class for a layout with a title, a subtitle and two buttons, each stored from
 * the generated binder's arguments with no observed local fields.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class TextButtonsBinding extends ViewDataBinding {
    public final MaterialButton button;
    public final MaterialTextView subtitleText;
    public final MaterialTextView titleText;
    public final MaterialButton secondaryButton;

    /**
     * Arguments come in the order button, title, subtitle, secondary button. Both text views share
     * a type, as do both buttons, so swapped arguments still compile.
     */
    public TextButtonsBinding(DataBindingComponent component, View view, MaterialButton materialButton, MaterialTextView materialTextView, MaterialTextView materialTextView2, MaterialButton materialButton2) {
        super((Object) component, view, 0);
        this.button = materialButton;
        this.titleText = materialTextView;
        this.subtitleText = materialTextView2;
        this.secondaryButton = materialButton2;
    }
}
