package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The views of the layout that TextFieldBinding binds, as its constructor hands them over.
 */
public abstract class BaseTextFieldBinding extends ViewDataBinding {
    public final TextInputEditText editText;
    public final TextInputLayout inputLayout;

    public BaseTextFieldBinding(DataBindingComponent bindingComponent, View root, TextInputEditText editText, TextInputLayout inputLayout) {
        super((Object) bindingComponent, root, 0);
        this.editText = editText;
        this.inputLayout = inputLayout;
    }
}
