/*
 * On click, mode 0 runs CardClickLambda(owner, 18) through the owner's debounce timer, doing
 * nothing if that timer is null; any other mode only sets owner.clickEnabled to false.
 */
package unnamed

import android.view.View

class DebounceClickListener(
    val owner: BaseDialog,
    val mode: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                // Runs with the timer's default delay
                owner.debounceTimer?.debounceRunFirst { CardClickLambda(owner, 18).invoke() }
            }
            else -> {
                owner.clickEnabled = false
            }
        }
    }
}
