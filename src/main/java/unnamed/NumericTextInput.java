package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Input filter of a time picker's hour or minute field: an edit is kept only when the whole text
 * it would leave is a number no greater than max (material's MaxInputValidator).
 */
public final class NumericTextInput implements InputFilter {
    public int max;

    public NumericTextInput(int max) {
        this.max = max;
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        try {
            StringBuilder builder = new StringBuilder(dest);
            builder.replace(dstart, dend, source.subSequence(start, end).toString());
            // null keeps the edit as typed; "" drops it.
            if (Integer.parseInt(builder.toString()) <= max) {
                return null;
            }
        } catch (NumberFormatException ignored) {
            // Text that would not be a number gets "" in place of the typed characters.
        }
        return "";
    }
}
