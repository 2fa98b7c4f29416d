/*
 * After each edit, enables the change-name save button only while the binding's input text holds
 * at least one character. The binding is reached through the presenter's activity.
 */
package unnamed

import android.text.Editable
import com.valmedex.section.base.BaseActivity
import com.valmedex.section.screens.more.profile.goals.ChangeNameActivity
import com.valmedex.support.helper.extensions.enableCondition
import com.valmedex.support.helper.interfaces.OpenTextWatcher

class ChangeNameTextWatcher(val owner: ChangeNamePresenter) : OpenTextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        val host = owner
        val stableFlag = ChangeNameActivity.resultCode
        val activity: ChangeNameActivity = host.activity
        // The cast throws ClassCastException if the activity's binding is of another type.
        val dataBinding = activity.dataBinding as ChangeNameBinding
        // The save button is only enabled while a name is entered
        val hasText = (activity.dataBinding as ChangeNameBinding).inputLayout.text.length > 0
        val saveButton = dataBinding.btnChangeNameSave
        saveButton.enableCondition(hasText)
    }
}
