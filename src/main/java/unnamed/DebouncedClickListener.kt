package unnamed

import android.view.View
import com.valmedex.section.base.BaseActivity
import com.valmedex.support.helper.DebounceTimer

// Runs the click action through the debouncer so repeated taps are ignored.
class DebouncedClickListener(
    val debounceTimer: DebounceTimer,
    val action: Function0<*>,
    val navigator: ToolbarNavigator,

    val activity: BaseActivity<*, *>
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Uses the run-first variant, so the first tap of a burst acts. The action is wrapped with
        // the navigator and activity before it reaches the debouncer.
        debounceTimer.debounceRunFirst(
            action = ButtonClickAction(
                action, navigator, 13, activity)::invoke)
    }
}
