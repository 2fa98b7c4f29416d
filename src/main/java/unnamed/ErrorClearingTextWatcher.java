/*
 * Text watcher for the current-weight bottom sheet that turns off the input layout's error display
 * once the text is edited. The before and on callbacks simply delegate to the interface's
 * DefaultImpls.
 */
package unnamed;

import android.text.Editable;

import com.valmedex.support.helper.interfaces.OpenTextWatcher;

public final class ErrorClearingTextWatcher implements OpenTextWatcher {
    public final CurrentWeightBottomSheet view;

    /**
     * Runs after every edit, so an error shown on the input layout is disabled as soon as the
     * value changes.
     */
    public final void afterTextChanged(Editable editable) {
        this.view.getDataBinding().inputLayout.setErrorEnabled(false);
    }

    public ErrorClearingTextWatcher(CurrentWeightBottomSheet currentWeightBottomSheet) {
        this.view = currentWeightBottomSheet;
    }

    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        DefaultImpls.beforeTextChanged(this, charSequence, start, count, after);
    }

    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        DefaultImpls.onTextChanged(this, charSequence, start, before, count);
    }
}
