/*
 * Picks an object from the dialog by case: index 0 hard-casts activity, throwing on mismatch;
 * other indexes safe-cast options, giving null.
 */
package unnamed

import com.valmedex.section.base.BaseActivity
import com.valmedex.section.screens.more.profile.goals.ProfileGoalsActivity

internal class ActivityResolver(
    val owner: GenderDialog,
    val caseIndex: Int
) : () -> Any? {

    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> owner.activity as BaseActivity<*, *>
            else -> owner.options as? ProfileGoalsActivity
        }
    }
}
