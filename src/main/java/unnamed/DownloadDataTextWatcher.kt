/*
 * Enables the change-email/password submit button whenever the input layout holds non-empty text.
 */
package unnamed

import android.text.Editable
import com.valmedex.section.screens.more.settings.account_security.download_data.DownloadAccountDataActivity
import com.valmedex.support.helper.extensions.enableCondition
import com.valmedex.support.helper.interfaces.OpenTextWatcher

class DownloadDataTextWatcher(val activity: DownloadAccountDataActivity) :
    OpenTextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        // Reads the input layout directly rather than the editable passed in, so the check uses
        // the field's current text even if editable is null.
        val hasText = activity.dataBinding.changeEmailPasswordBinding.inputLayout.text.isNotEmpty()
        activity.dataBinding.changeEmailPasswordBinding.btnChangeEmailPasswordSubmit.enableCondition(hasText)
    }
}
