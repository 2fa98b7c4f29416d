package unnamed

import android.view.View
import com.valmedex.support.helper.extensions.hideKeyboard
import com.valmedex.support.helper.extensions.openKeyboard

/** A view that recomputes its look from its focus state (OnFocusChangeDispatcher kind 1). */
interface FocusRefreshTarget {
    fun currentFocusState(): Boolean
    fun applyFocusState(focused: Boolean)
}

/** An input that tracks its focus, highlight and pending selection (OnFocusChangeDispatcher kind 3). */
interface FocusAwareInput {
    var focused: Boolean
    var pendingSelection: Boolean
    fun refreshState()
    fun setHighlighted(highlighted: Boolean)
}

/** Keyboard helper of the grouped-fields focus kind (OnFocusChangeDispatcher kind 2). */
object MathUtils2 {
    fun setKeyboardVisible(view: View, visible: Boolean) {
        if (visible) view.openKeyboard() else view.hideKeyboard()
    }
}
