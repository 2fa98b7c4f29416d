/*
 * Watches a text field and routes its changes by variant: variants 0 and 1 parse the text as an
 * integer and pass it to a time-picker object, and other variants notify a text input layout's
 * delegate. Only variant 2 also reacts before the text changes.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;

public final class TimePickerTextWatcher extends TextWatcherBase {
    // Selects which of the three watcher behaviours this instance performs
    public final int variant;
    public final Object target;

    public TimePickerTextWatcher(Object obj, int variant) {
        this.variant = variant;
        this.target = obj;
    }

    @Override // unnamed.TextWatcherBase, android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        switch (this.variant) {
            case 0:
                try {
                    // Empty text counts as 0, so clearing the field passes 0 rather than failing
                    // to parse.
                    boolean isEmpty = TextUtils.isEmpty(editable);
                    com.google.android.material.timepicker.i timeInput = (com.google.android.material.timepicker.i) this.target;
                    if (isEmpty) {
                        timeInput.v.d(0);
                    } else {
                        // Text such as 12 passes 12; text like 1a, or a number beyond int range,
                        // throws NumberFormatException and passes nothing.
                        timeInput.v.d(Integer.parseInt(editable.toString()));
                    }
                    break;
                } catch (NumberFormatException e) {
                    // Input that is not a number yet is ignored
                    break;
                }
            case 1:
                try {
                    boolean isEmpty = TextUtils.isEmpty(editable);
                    com.google.android.material.timepicker.i timeInput = (com.google.android.material.timepicker.i) this.target;
                    if (isEmpty) {
                        // Variant 1 follows the same rules but calls c instead of d on the same
                        // object.
                        timeInput.v.c(0);
                    } else {
                        timeInput.v.c(Integer.parseInt(editable.toString()));
                    }
                    break;
                } catch (NumberFormatException e) {
                    // Input that is not a number yet is ignored
                    break;
                }
            default:
                ((TextInputLayoutRef) this.target).getDelegate().onAfterTextChanged();
                return;
        }
    }

    @Override // unnamed.TextWatcherBase, android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        switch (this.variant) {
            case 2:
                ((TextInputLayoutRef) this.target).getDelegate().onBeforeTextChanged();
                return;
            default:
                return;
        }
    }
}
