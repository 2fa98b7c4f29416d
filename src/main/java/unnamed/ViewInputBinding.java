/*
 * Exposes a material text input layout and an edit text from view_input as typed fields. It
 * inflates that layout through the data binding runtime, so both fields are filled on return.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of view_input: editText, textInputLayout.
 */
public abstract class ViewInputBinding extends ViewDataBinding {
    public final com.google.android.material.textfield.TextInputEditText editText;
    public final com.google.android.material.textfield.TextInputLayout textInputLayout;

    public ViewInputBinding(DataBindingComponent bindingComponent, View root, com.google.android.material.textfield.TextInputEditText editText, com.google.android.material.textfield.TextInputLayout textInputLayout) {
        super((Object) bindingComponent, root, 0);
        this.editText = editText;
        this.textInputLayout = textInputLayout;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters, and the caller adds the
     * returned root view itself.
     */
    public static ViewInputBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, ResourceIds.view_input, root, attachToRoot);
    }
}
