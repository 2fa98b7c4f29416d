/*
 * After each text change, updates the TextInputLayout from the new text and copies the layout's o1
 * value onto the EditText's minimum height. The layout calls p and x run only when their boolean
 * fields are set. The before-change and on-change callbacks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import java.util.WeakHashMap;

public final class EditTextWatcher implements TextWatcher {
  public final TextInputLayout textInputLayout;
  public final EditText editText;

  public EditTextWatcher(TextInputLayout textInputLayout, EditText editText) {
    this.textInputLayout = textInputLayout;
    this.editText = editText;
  }

  @Override
  public final void afterTextChanged(Editable editable) {
    TextInputLayout textInputLayout = this.textInputLayout;
    textInputLayout.w(textInputLayout.v1 ^ true, false);
    if (textInputLayout.i0) {
      textInputLayout.p(editable);
    }
    if (textInputLayout.q0) {
      textInputLayout.x(editable);
    }
    WeakHashMap viewMap = ViewHelper.viewMap;
    EditText editText = this.editText;
    // The setter is skipped when the height already matches.
    if (editText.getMinimumHeight() != textInputLayout.o1) {
      editText.setMinimumHeight(textInputLayout.o1);
    }
  }

  @Override
  public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
  }

  @Override
  public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
  }
}
