package unnamed

import com.valmedex.section.screens.more.profile.goals.ChangeNameActivity

/**
 * The change name form's handlers: the watcher that enables save while a name is entered, and the
 * focus handler that shows the clear icon on the input.
 */
class ChangeNamePresenter(val activity: ChangeNameActivity) {
    val textWatcher = ChangeNameTextWatcher(this)
    val focusHandler = ChangeNameCallback(activity, 1)
}
