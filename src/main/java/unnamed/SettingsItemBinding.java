/*
 * Abstract binding base for a settings row with a switch, a title, a description and a container.
 * It keeps the views a subclass hands in.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class SettingsItemBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    public final MaterialTextView descriptionView;
    public final SwitchCompat switchView;
    public final AppCompatTextView titleView;

    public SettingsItemBinding(DataBindingComponent dataBindingComponent, View view, SwitchCompat switchCompat, AppCompatTextView appCompatTextView, ConstraintLayout constraintLayout, MaterialTextView materialTextView) {
        // The cast to Object selects the ViewDataBinding constructor that takes a local field
        // count. The value 0 means no observable fields are tracked.
        super((Object) dataBindingComponent, view, 0);
        this.switchView = switchCompat;
        this.titleView = appCompatTextView;
        this.container = constraintLayout;
        this.descriptionView = materialTextView;
    }
}
