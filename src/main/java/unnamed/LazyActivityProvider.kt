package unnamed

import com.valmedex.section.base.BaseActivity
import unnamed.AnalyticsLogger2 as HostFragmentDelegate
import unnamed.MentalBalanceSignupBottomSheet as HostFragment

// kind 0 yields the fragment's activity, any other kind a delegate for the fragment
class LazyActivityProvider(
        private val fragment: HostFragment,
        private val kind: Int
) : () -> Any {
    /**
     * fragment.activity is read on every call rather than at construction; the kind 0 cast throws
     * if it is not a BaseActivity.
     */
    override fun invoke(): Any = when (kind) {
        0 -> fragment.activity as BaseActivity<*, *>
        else -> HostFragmentDelegate(fragment)
    }
}
