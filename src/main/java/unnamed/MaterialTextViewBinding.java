/*
 * Abstract data binding whose only exposed view is a MaterialTextView, kept in textView.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class MaterialTextViewBinding extends ViewDataBinding {
    @NonNull
    public final MaterialTextView textView;

    public MaterialTextViewBinding(DataBindingComponent dataBindingComponent, View view, MaterialTextView materialTextView) {
        // The Object cast selects the ViewDataBinding constructor that takes a component; 0 is the
        // count of observable local fields.
        super((Object) dataBindingComponent, view, 0);
        this.textView = materialTextView;
    }
}
