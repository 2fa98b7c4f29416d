/*
 * Enables the delete-account step 3 submit button only while the watched text is non-empty,
 * checked again after every edit.
 */
package unnamed

import android.text.Editable
import com.valmedex.section.screens.more.settings.account_security.delete_account.DeleteAccountActivity
import com.valmedex.support.helper.extensions.enableCondition
import com.valmedex.support.helper.interfaces.OpenTextWatcher

class DeleteAccountTextWatcher(val activity: DeleteAccountActivity) : OpenTextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        // A null editable turns into the string "null" through toString, so it counts as
        // non-empty.
        activity.dataBinding.slStep3.btnDeleteAccountStep3Submit.enableCondition(editable.toString().isNotEmpty())
    }
}
