/*
 * Shows a two-button confirmation dialog whose title, description and button labels are string
 * resource ids that default to discard-changes wording. getArguments replaces the defaults from a
 * Bundle, so it must run before doOnCreated copies the fields into the views, or the views keep
 * the defaults. The primary button sets an OK result and dismisses, while the secondary one only
 * dismisses and leaves the result unset.
 */
package unnamed

import android.app.Activity
import android.os.Bundle
import com.valmedex.support.helper.extensions.onClickDebounce
import com.valmedex.support.helper.viewmodel.EmptyViewModel

class DiscardChangesDialog : BaseDialogFragment<MessageBoxBinding, EmptyViewModel>() {

    var titleRes: Int = R.string.discard_title
    var descriptionRes: Int = R.string.discard_disclaimer
    var okButtonRes: Int = R.string.discard_changes
    var cancelButtonRes: Int = R.string.keep_editing

    public override fun doOnCreated() {
        dataBinding.titleText.setText(titleRes)
        dataBinding.subtitleText.setText(descriptionRes)
        dataBinding.button.setText(okButtonRes)
        dataBinding.secondaryButton.setText(cancelButtonRes)
        dataBinding.button.onClickDebounce(debouncer) {
            setResult(Activity.RESULT_OK)
            dismiss()
        }
        dataBinding.secondaryButton.onClickDebounce(debouncer) {
            dismiss()
        }
    }

    /**
     * A missing key falls back to the same default as its field, so a Bundle that sets only some
     * keys keeps the stock wording for the rest.
     */
    public override fun getArguments(arguments: Bundle) {
        titleRes = arguments.getInt("TITLE", R.string.discard_title)
        descriptionRes = arguments.getInt("DESCRIPTION", R.string.discard_disclaimer)
        okButtonRes = arguments.getInt("OK_BUTTON", R.string.discard_changes)
        cancelButtonRes = arguments.getInt("CANCEL_BUTTON", R.string.keep_editing)
    }

    public override fun getViewModelClass(): Pair<Class<EmptyViewModel>, DiscardChangesDialog> {
        return Pair(EmptyViewModel::class.java, this)
    }

    public override fun layoutToInflate(): Int {
        return ResourceIds.message_box
    }
}
