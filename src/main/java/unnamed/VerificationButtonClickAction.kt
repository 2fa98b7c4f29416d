/*
 * Click callback that forwards the id and current text of one of three buttons to the activity's
 * toolbarCallback. The visibility value given at construction picks the button: 0 the first, 1 the
 * second, and any other value the third.
 */
package unnamed

import com.valmedex.section.screens.standalone.email_verification.EmailVerificationActivity

class VerificationButtonClickAction(val instance: EmailVerificationActivity, val binder: EmailVerificationBinding, val visibility: Int) : Function0<Unit> {
    override fun invoke() {
        // The text is read when invoke runs, so it reflects the button's label at click time.
        when (visibility) {
            0 -> {
                val state: Int = EmailVerificationActivity.DEFAULT_STATE
                instance.toolbarCallback(binder.firstButton.id, binder.firstButton.text.toString())
            }
            1 -> {
                val state: Int = EmailVerificationActivity.DEFAULT_STATE
                instance.toolbarCallback(binder.secondButton.id, binder.secondButton.text.toString())
            }
            else -> {
                val state: Int = EmailVerificationActivity.DEFAULT_STATE
                instance.toolbarCallback(binder.thirdButton.id, binder.thirdButton.text.toString())
            }
        }
    }
}
