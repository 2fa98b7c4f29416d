/*
 * Focus listener whose kind decides how target is cast and what runs on each focus change. Kind 2
 * calls setKeyboardVisible(view, false) once no EditText in the target array holds focus. Kind 3
 * updates a FocusAwareInput, kind 1 reapplies a FocusRefreshTarget's current state and kind 0
 * forwards to a ChangeNameCallback. Any other kind calls handleFocusKeyboard on a
 * TextInputEditText. A target of the wrong type makes the cast throw ClassCastException.
 */
package unnamed

import android.view.View
import android.widget.EditText
import com.valmedex.support.helper.extensions.handleFocusKeyboard
import com.google.android.material.textfield.TextInputEditText

class OnFocusChangeDispatcher(
    val target: Any,
    val kind: Int,
) : View.OnFocusChangeListener {
    override fun onFocusChange(
        view: View,
        hasFocus: Boolean,
    ) {
        if (kind != 2) {
            if (kind != 3) {
                if (kind != 1) {
                    if (kind != 0) {
                        (target as TextInputEditText).handleFocusKeyboard(view, hasFocus)
                    } else {
                        (target as ChangeNameCallback).invoke(view, hasFocus)
                    }
                } else {
                    val focusTarget = target as FocusRefreshTarget
                    focusTarget.applyFocusState(focusTarget.currentFocusState())
                }
                return
            }
            val input = target as FocusAwareInput
            input.focused = hasFocus
            input.refreshState()
            // On focus loss the input also clears its highlight and any pending selection.
            if (!hasFocus) {
                input.setHighlighted(false)
                input.pendingSelection = false
            }
            return
        }

        // Only react once none of the grouped fields holds focus anymore
        for (editText in target as Array<EditText>) {
            if (editText.hasFocus()) {
                return
            }
        }

        MathUtils2.setKeyboardVisible(view, false)
    }
}
