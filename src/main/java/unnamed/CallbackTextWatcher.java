/*
 * A text watcher that sends a search request to a MeditationSearchController after every edit, and
 * leaves the before and during callbacks to the interface defaults.
 */
package unnamed;

import android.text.Editable;

import com.valmedex.support.helper.interfaces.OpenTextWatcher;

public final class CallbackTextWatcher implements OpenTextWatcher {
	public final MeditationSearchController callback;
	public CallbackTextWatcher(MeditationSearchController callback) {
		this.callback = callback;
	}
	@Override
	public void afterTextChanged(Editable s) {
		// Runs on every edit, with no delay or filtering in this class, so each keystroke submits
		// a query.
		callback.submitSearchQuery();
	}
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		// Both callbacks delegate to the interface's default implementations.
		OpenTextWatcher.DefaultImpls.beforeTextChanged(this, s, start, count, after);
	}
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		OpenTextWatcher.DefaultImpls.onTextChanged(this, s, start, before, count);
	}
}
