/*
 * Callback whose behaviour is picked by mode. Mode 0 takes an Int and a String and hands a
 * ChangeNameClickProvider run to the activity's debouncer. Any other mode takes a View and its
 * focus flag and swaps the end icon of the input layout.
 */
package unnamed

import android.view.View
import com.valmedex.section.screens.more.profile.goals.ChangeNameActivity

class ChangeNameCallback(
    private val activity: ChangeNameActivity,
    private val mode: Int,
) : (Any?, Any?) -> Unit {

    override fun invoke(p1: Any?, p2: Any?) {
        when (mode) {
            0 -> {
                // These casts only check the argument types, and a mismatch throws
                // ClassCastException; the values themselves are not used.
                p1 as Int
                p2 as String
                activity.debouncer.debounceRunLast(action = { ChangeNameClickProvider(activity, 5).invoke() })
            }
            else -> {
                p1 as View
                val hasFocus = p2 as Boolean
                activity.dataBinding.inputLayout.apply {
                    val icon: Int
                    val doOnClick: ViewAction?
                    if (hasFocus) {
                        icon = R.drawable.ic_close_round
                        doOnClick = ViewAction(this, 11)
                    } else {
                        icon = R.drawable.ic_close_round_disabled
                        doOnClick = null
                    }
                    changeIconDrawable(
                        resource = icon,
                        listener = doOnClick,
                    )
                }
            }
        }
    }
}
