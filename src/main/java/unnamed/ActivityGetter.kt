package unnamed

import com.valmedex.section.base.BaseActivity
import com.valmedex.section.screens.more.profile.goals.ProfileGoalsActivity

/**
 * Serves as a no-argument lambda; kind picks which activity it returns.
 */
class ActivityGetter(
    @JvmField val owner: BaseFragmentHost,
    @JvmField val kind: Int,
) : Function0<BaseActivity<*, *>?> {

    // kind 0 yields the hosting activity, any other kind yields it only when it is the goals screen
    override fun invoke(): BaseActivity<*, *>? = when (kind) {
        // Unchecked cast: throws if the host is not a BaseActivity, unlike the safe cast in the
        // other branch.
        0 -> owner.activity as BaseActivity<*, *>
        else -> owner.activityLazy.value as? ProfileGoalsActivity
    }
}
